/*
 * Arguments for one search page, compared by value when used as cache keys.
 */
package api.requests

import org.threeten.bp.LocalDateTime as DateTime
import type.Application

data class SearchArgs(
    val application: Application,
    val query: String,
    val page: Int,
    val from: DateTime?,
    val to: DateTime?,
)
