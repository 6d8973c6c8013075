/*
 * Wraps an API article in a model that takes every Content member from the ContentImpl it
 * delegates to, and adds the article's own text, site, internal link and embed kind. The
 * companion's from builds that ContentImpl from the API fields first and then the outer object,
 * turning absent strings into empty ones. equals, hashCode and toString cover the base and the
 * five extra fields together.
 */
package hu.quarevo.boxutca.api_23.model

import app.catalog.Content
import app.catalog.ContentImpl
import app.utils.DateFormats
import hu.quarevo.boxutca.api.model.Tag

/**
 * Tartalom - Cikk
 */
class Article(
    private val contentBase: Content,
    val shortLead: String,
    val body: String,
    val site: String,
    val internalUrl: String?,
    val embedMediaType: ContentKind?
) : Content by contentBase {
    /**
     * Two articles are equal only when the delegated Content matches by its own equals and all
     * five article fields match; hashCode folds the same six values in the same order, which keeps
     * the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Article) return false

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
        result = 31 * result + (internalUrl?.hashCode() ?: 0)
        result = 31 * result + (embedMediaType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Article(contentBase=$contentBase, shortLead=$shortLead, body=$body, site=$site, " +
            "internalUrl=$internalUrl, embedMediaType=$embedMediaType)"
    }

    companion object ArticleFactory {
        /**
         * The parameter type is written fully qualified because this class is also called Article.
         * Null title, lead and text fields become empty strings, and a null ageRestriction becomes
         * false. Null category entries are dropped, and so are related contents with a null step
         * anywhere in the fragment chain. Tags stay null when the API gives none, and without a
         * relatedContents argument the related list is empty.
         */
        fun from(tArticle: app.content.Article, relatedContents: app.content.ArticleRelatedContents? = null)= with(tArticle) {
            Article(
                contentBase = ContentImpl(
                    id = id,
                    publicationDate = DateFormats.parseGQLDateTime(publicationDate),
                    editDate = DateFormats.parseGQLDateTime(editDate),
                    title = title ?: "",
                    coverTitle = coverTitle ?: "",
                    lead = lead ?: "",
                    image = image?.fragments?.image?.let { Image.fromApi(it) },
                    categories = categories?.filterNotNull()?.map { it.fragments.tCategory.let { Category.from(it) } } ?: emptyList(),
                    tags = tags?.map { it.fragments.tTag.let { Tag.fromTag(it) } },
                    ageRestriction = ageRestriction == true,
                    branding = branding,
                    url = url,
                    relatedContents = relatedContents?.relatedContents?.mapNotNull { it?.fragments?.anyContentBase?.toContentAlt() } ?: emptyList()
                ),
                shortLead = shortLead ?: "",
                body = body ?: "",
                site = site ?: "",
                internalUrl = internalUrl,
                embedMediaType = ContentKind.findByApiTypeName(embedMediaType)
            )
        }
    }
}
