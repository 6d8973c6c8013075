/*
 * Converts ImageData into an Image. Missing type and description default to empty strings, and url
 * is copied as it is.
 */
package hu.quarevo.boxutca.api_23.model

import app.content.ImageData

data class Image(val type: String, val url: String, val description: String) {

    companion object {
        fun fromApi(tImage: ImageData): Image = Image(
            type = tImage.type ?: "",
            url = tImage.url,
            description = tImage.description ?: ""
        )
    }
}
