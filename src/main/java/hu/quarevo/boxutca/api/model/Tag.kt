/*
 * Wraps a generated tag, replacing a null id, title or slug with an empty string.
 */
package hu.quarevo.boxutca.api.model

import app.content.Tag as TTag

data class Tag (
    val id: String,
    val title: String,
    val slug: String
) {
    companion object TagFactory {
        fun fromTag(tTag: TTag) = Tag(
            tTag.id ?: "",
            tTag.title ?: "",
            tTag.slug ?: ""
        )
    }
}
