/*
 * Converts a Paginator into a Page of Content items for one page of a paged listing.
 */
package app.catalog

import app.content.Paginator
import hu.quarevo.boxutca.api_23.model.toContent

class Page(val page: Int, val pageSize: Int, val totalCount: Int, val contents: List<Content>) {
    companion object {
        /**
         * Throws if currentPage or perPage is null. A missing total becomes Int.MAX_VALUE, and
         * null results of toContent are dropped.
         */
        fun fromPaginator(tPaginator: Paginator) = Page(
            tPaginator.currentPage!!,
            tPaginator.perPage!!,
            tPaginator.total?.toInt() ?: Int.MAX_VALUE,
            tPaginator.items?.mapNotNull { it.fragments.anyContent.toContent() } ?: emptyList()
        )
    }
}
