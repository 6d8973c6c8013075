package hu.quarevo.boxutca.api_23.model

import category.ContentType
import app.catalog.Channel
import content.Content
import nj.d_2

enum class ContentKind(
    val contentTypeClass: Class<out Content>,
    val apiTypeName: String = contentTypeClass.simpleName,
    val contentRefreshMinutes: d_2 = d_2.f(1)
) {
    ARTICLE(Article::class.java, "Article"),
    NEWSFEED(NewsFeed::class.java, "NewsFeed"),
    GALLERY(Gallery::class.java, "Gallery"),
    VIDEO(Video::class.java, "Video"),
    CHANNEL(Channel::class.java, ""),
    ;

    val asCategorizableType: ContentType?
        get() = try {
            // valueOf throws for names not in ContentType, such as CHANNEL's empty name, giving
            // null.
            ContentType.valueOf(apiTypeName)
        }
        catch (ex: Exception) {
            null
        }

    companion object{
        /**
         * Case-insensitive match on apiTypeName; a null argument matches no entry.
         */
        fun findByApiTypeName(s: String?): ContentKind? = values().firstOrNull{
            it.apiTypeName.lowercase() == s?.lowercase()
        }
    }

}
