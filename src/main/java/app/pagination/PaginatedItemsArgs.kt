/*
 * Carries a menu identifier and page; data-class equality lets it serve as a cache key.
 */
package app.pagination

data class PaginatedItemsArgs(
    val menuIdentifier: String,
    val page: Int
)
