package app.pagination

import app.catalog.Page
import content.Paginator
import graphql.PaginatedItemsQuery as GraphQLPaginatedItemsQuery
import query.BaseQuery
import app.utils.WeakValueCache

class PaginatedItemsQuery(private val args: PaginatedItemsArgs) :
    BaseQuery<GraphQLPaginatedItemsQuery.Data>() {

    override fun queryDocument(): GraphQLPaginatedItemsQuery =
        GraphQLPaginatedItemsQuery.builder()
            .menuIdentifier(args.menuIdentifier)
            .page(args.page)
            .build()

    /**
     * The !! throws if the response has no paginatedItems, so a missing field fails instead of
     * mapping to null.
     */
    override fun mapData(data: GraphQLPaginatedItemsQuery.Data): Paginator =
        data.paginatedItems()!!.fragments().paginator()

    companion object {
        // Args are compared by value, so repeated fetches of the same menu and page look up the
        // same key.
        private val factory = WeakValueCache<PaginatedItemsArgs, PaginatedItemsQuery>(::PaginatedItemsQuery)

        @JvmStatic
        suspend fun fetch(menuIdentifier: String, page: Int): Page =
            factory[PaginatedItemsArgs(menuIdentifier, page)].fetch()
    }
}
