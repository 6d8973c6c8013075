/*
 * Builds a Gallery from the API gallery fragment. The shared Content fields go into a ContentImpl,
 * and the gallery's own images become a list of Image.
 */
package hu.quarevo.boxutca.api_23.model

import app.catalog.Content
import app.catalog.ContentImpl
import app.content.Gallery as TGallery
import hu.quarevo.boxutca.api.model.Tag
import app.utils.DateFormats

/**
 * Delegation forwards every Content member to contentBase, so only items is specific to a gallery.
 */
data class Gallery(
    val contentBase: Content,
    val items: List<Image>
) : Content by contentBase {

    companion object {
        fun fromApi(tGallery: TGallery): Gallery {
            // Missing title, coverTitle and lead become empty strings and missing categories an
            // empty list, but absent tags stay null. ageRestriction is true only when the fragment's
            // ageRestriction is exactly true.
            val contentImpl = ContentImpl(
                id = tGallery.id,
                publicationDate = DateFormats.parseGQLDateTime(tGallery.publicationDate),
                editDate = DateFormats.parseGQLDateTime(tGallery.editDate),
                title = tGallery.title.orEmpty(),
                coverTitle = tGallery.coverTitle.orEmpty(),
                lead = tGallery.lead.orEmpty(),
                image = tGallery.image?.fragments?.image?.let { Image.fromApi(it) },
                categories = tGallery.categories?.filterNotNull()
                    ?.map { Category.from(it.fragments.category) }.orEmpty(),
                tags = tGallery.tags?.map { Tag.fromTag(it.fragments.tag) },
                ageRestriction = tGallery.ageRestriction == true,
                branding = tGallery.branding,
                url = tGallery.url,
                emptyList(),
            )


            // A null items list becomes empty, so a gallery always has a non-null list.
            val galleryItems = tGallery.items
                ?.map { Image.fromApi(it.fragments.image) }
                .orEmpty()
            return Gallery(contentImpl, galleryItems)
        }
    }
}
