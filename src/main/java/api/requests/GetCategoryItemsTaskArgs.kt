/*
 * Cache key for GetCategoryItemsTask; data class equality compares all four fields.
 */
package api.requests

import type.ContentType

data class GetCategoryItemsTaskArgs(
    val categoryId: String,
    val contentType: ContentType?,
    val limit: Int?,
    val page: Int?,
)
