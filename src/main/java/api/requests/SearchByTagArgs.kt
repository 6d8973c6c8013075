/*
 * Arguments for one page of tag search results, compared by value.
 */
package api.requests

import type.Application

data class SearchByTagArgs(
    val application: Application,
    val tagId: String,
    val page: Int,
)
