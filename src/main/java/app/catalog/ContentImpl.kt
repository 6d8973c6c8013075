/*
 * Holds one content item's data as an immutable value. It implements Content and adds edit date,
 * cover title, categories, tags, branding and related contents.
 */
package app.catalog

import hu.quarevo.boxutca.api_23.model.Category
import hu.quarevo.boxutca.api_23.model.Image
import hu.quarevo.boxutca.api.model.Tag
import org.threeten.bp.LocalDateTime

/**
 * lead overrides Content's nullable lead as a non-null String.
 */
data class ContentImpl(
    override val id: String,
    override val publicationDate: LocalDateTime,
    val editDate: LocalDateTime,
    override val title: String,
    val coverTitle: String,
    override val lead: String,
    override val image: Image?,
    val categories: List<Category>,
    val tags: List<Tag>?,
    val ageRestriction: Boolean,
    val branding: String?,
    override val url: String?,
    val relatedContents: List<Content>
) : Content
