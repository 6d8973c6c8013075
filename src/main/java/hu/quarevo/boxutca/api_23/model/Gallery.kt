package hu.quarevo.boxutca.api_23.model

import content.Content
import app.catalog.ContentImpl
import fragment.TGallery
import ug.t_2
import app.utils.DateFormats

/**
 * All Content members delegate to contentBase; only items is held here.
 */
data class Gallery(
    val contentBase: Content,
    val items: List<Image>
) : Content by contentBase {

    companion object {
        fun fromApi(tGallery: TGallery): Gallery {
            // Missing title, coverTitle and lead become empty strings and missing categories an
            // empty list, but absent tags stay null. ageRestricted is true only when
            // ageRestriction is exactly true.
            val contentImpl = ContentImpl(
                id = tGallery.id(),
                publicationDate = DateFormats.parseGQLDateTime(tGallery.publicationDate()),
                editDate = DateFormats.parseGQLDateTime(tGallery.editDate()),
                title = tGallery.title().orEmpty(),
                coverTitle = tGallery.coverTitle().orEmpty(),
                lead = tGallery.lead().orEmpty(),
                image = tGallery.image()?.fragments()?.tImage()?.let { Image.fromApi(it) },
                categories = tGallery.categories()?.let { t_2.t(it) }
                    ?.map { Category.fromApi(it.fragments().tCategory()) }.orEmpty(),
                tags = tGallery.tags()?.map { Tag.fromApi(it.fragments().tTag()) },
                ageRestricted = tGallery.ageRestriction() == true,
                branding = tGallery.branding(),
                url = tGallery.url(),
                emptyList(),
            )


            // A gallery with no items gets an empty list.
            val galleryItems = tGallery.items()
                ?.map { Image.fromApi(it.fragments().tImage()) }
                .orEmpty()
            return Gallery(contentImpl, galleryItems)
        }
    }
}
