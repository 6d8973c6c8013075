/*
 * Links each content model class to the type name the API uses, so raw type strings can be
 * resolved to a kind and a categorizable ContentType.
 */
package hu.quarevo.boxutca.api_23.model

import type.ContentType
import app.catalog.Channel
import app.catalog.Content
import hu.quarevo.boxutca.api.model.Video
import org.threeten.bp.Duration

/**
 * All entries pass apiTypeName explicitly and keep the one-minute refresh default.
 */
enum class ContentKind(
    val contentTypeClass: Class<out Content>,
    val apiTypeName: String = contentTypeClass.simpleName,
    val contentRefreshMinutes: Duration = Duration.ofMinutes(1)
) {
    ARTICLE(Article::class.java, "Article"),
    NEWSFEED(NewsFeed::class.java, "NewsFeed"),
    GALLERY(Gallery::class.java, "Gallery"),
    VIDEO(Video::class.java, "Video"),
    CHANNEL(Channel::class.java, ""),
    ;

    /**
     * ContentType.valueOf throws for unknown names and the catch turns that into null. CHANNEL's
     * empty name therefore always yields null.
     */
    val asCategorizableType: ContentType?
        get() = try {
            ContentType.valueOf(apiTypeName)
        }
        catch (ex: Exception) {
            null
        }

    companion object{
        /**
         * Matching ignores case, so "newsfeed" finds NEWSFEED. A null argument matches no entry,
         * and "" matches CHANNEL.
         */
        fun findByApiTypeName(s: String?): ContentKind? = values().firstOrNull{
            it.apiTypeName.lowercase() == s?.lowercase()
        }
    }

}
