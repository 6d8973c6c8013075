/*
 * Builds a news feed entry from a content API object and an optional set of related contents.
 * fromTNewsFeed fills a ContentImpl with the shared content fields and wraps it. NewsFeed
 * delegates the Content interface to that instance while adding short lead, body, site, internal
 * url and embed media kind. Missing text fields become empty strings, and equality and hash cover
 * the base together with every added field.
 */
package hu.quarevo.boxutca.api_23.model

import app.catalog.Content
import app.catalog.ContentImpl
import app.content.NewsFeedRelatedContents
import app.content.NewsFeed as TNewsFeed2
import hu.quarevo.boxutca.api.model.Tag
import app.utils.DateFormats

class NewsFeed(
    val contentBase: Content,
    val shortLead: String,
    val body: String,
    val site: String,
    val internalUrl: String?,
    val embedMediaType: ContentKind?
) : Content by contentBase {
    companion object {
        /**
         * Replaces every occurrence of "news-feeds" with "news-feed", so /news-feeds/12 becomes
         * /news-feed/12; a null internal url stays null.
         */
        fun toInternalUrl(tNewsFeed: TNewsFeed2): String? =
            tNewsFeed.internalUrl()?.replace("news-feeds", "news-feed")

        fun fromTNewsFeed(
            tNewsFeed: TNewsFeed2,
            related: NewsFeedRelatedContents? = null
        ): NewsFeed {
            // Nullable text defaults to empty strings and a missing ageRestriction to false.
            // Categories drop null entries and default to an empty list, while tags stay null when
            // absent. Related contents skip entries whose content base is missing and become empty
            // when no related object is passed. Both dates go through
            // DateFormats.parseGQLDateTime.
            val contentBase = ContentImpl(
                id = tNewsFeed.id(),
                publicationDate = DateFormats.parseGQLDateTime(tNewsFeed.publicationDate()),
                editDate = DateFormats.parseGQLDateTime(tNewsFeed.editDate()),
                title = tNewsFeed.title() ?: "",
                coverTitle = tNewsFeed.coverTitle() ?: "",
                lead = tNewsFeed.lead() ?: "",
                image = tNewsFeed.image()?.fragments()?.image()?.let { Image.fromApi(it) },
                categories = (tNewsFeed.categories()?.filterNotNull()
                    ?.map {
                        Category.from(it.fragments().category())
                    } ?: emptyList()),
                tags = tNewsFeed.tags()?.map {
                    Tag.fromTag(it.fragments().tag())
                },
                ageRestriction = tNewsFeed.ageRestriction() ?: false,
                branding = tNewsFeed.branding(),
                url = tNewsFeed.url(),
                relatedContents = related?.relatedContents?.mapNotNull { relatedContent ->
                    relatedContent?.fragments?.anyContentBase?.toContentAlt()
                } ?: emptyList()
            )

            // embedMediaType is whatever ContentKind.findByApiTypeName returns for the raw API
            // value, and internalUrl is rewritten through toInternalUrl.
            return NewsFeed(
                contentBase = contentBase,
                shortLead = tNewsFeed.shortLead() ?: "",
                body = tNewsFeed.body() ?: "",
                site = tNewsFeed.site() ?: "",
                internalUrl = toInternalUrl(tNewsFeed),
                embedMediaType = ContentKind.findByApiTypeName(tNewsFeed.embedMediaType())
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsFeed) return false

        if (contentBase != other.contentBase) return false
        if (shortLead != other.shortLead) return false
        if (body != other.body) return false
        if (site != other.site) return false
        if (internalUrl != other.internalUrl) return false
        if (embedMediaType != other.embedMediaType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentBase.hashCode()
        result = 31 * result + shortLead.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + site.hashCode()
        // The nullable internalUrl and embedMediaType each add 0 at their step when null.
        result = 31 * result + internalUrl.hashCode()
        result = 31 * result + embedMediaType.hashCode()
        return result
    }

    override fun toString(): String {
        // The full body text is printed, so the output grows with the article length.
        return "NewsFeed(" +
                "contentBase=" + contentBase +
                ", shortLead=" + shortLead +
                ", body=" + body +
                ", site=" + site +
                ", internalUrl=" + internalUrl +
                ", embedMediaType=" + embedMediaType +
                ")"
    }
}
