/*
 * Fetches one page of a menu's items through a GraphQL query. createQuery builds the request from
 * the args, and parsePaginator takes the paginator fragment from the response. fetchPage gets an
 * instance from a WeakValueCache keyed by the args and then calls execute.
 */
package app.pagination

import app.catalog.Page
import app.content.Paginator
import app.graphql.PaginatedItemsQuery as GraphQLPaginatedItemsQuery
import tasks.PagedTask
import app.utils.WeakValueCache

class PaginatedItemsQuery(private val args: PaginatedItemsArgs) :
    PagedTask<GraphQLPaginatedItemsQuery.PaginatedItemsData>() {

    override fun createQuery(): GraphQLPaginatedItemsQuery =
        GraphQLPaginatedItemsQuery.builder()
            .setMenuItemIdentifier(args.menuIdentifier)
            .setPage(args.page)
            .build()

    override fun parsePaginator(data: GraphQLPaginatedItemsQuery.PaginatedItemsData): Paginator =
        data.paginatedItems!!.fragments.paginator

    companion object {
        private val factory = WeakValueCache<PaginatedItemsArgs, PaginatedItemsQuery>(::PaginatedItemsQuery)

        @JvmStatic
        suspend fun fetchPage(menuIdentifier: String, page: Int): Page =
            factory[PaginatedItemsArgs(menuIdentifier, page)].execute()
    }
}
