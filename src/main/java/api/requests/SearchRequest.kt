package api.requests

import app.catalog.Page
import app.content.Paginator
import app.graphql.SearchQuery
import app.utils.DateFormats
import app.utils.WeakValueCache
import network.PagedRequest
import time.DateTime
import types.Application

class SearchRequest private constructor(
    private val args: SearchArgs,
) : PagedRequest<SearchQuery.Data>() {
    /**
     * The !! throws when search is null, so a missing result fails the page load.
     */
    override fun extractPaginator(data: SearchQuery.Data): Paginator = data.search()!!.fragments().tPaginator()
    /**
     * from and to are optional, and a null bound is passed to DateFormats.format as it is.
     */
    override fun buildRequest() = SearchQuery.builder()
        .application(args.application)
        .query(args.query)
        .page(args.page)
        .from(DateFormats.format(args.from))
        .to(DateFormats.format(args.to))
        .build()

    companion object {
        private val requestFactory = WeakValueCache(::SearchRequest)

        @JvmStatic
        suspend fun execute(
            application: Application,
            query: String,
            page: Int,
            from: DateTime?,
            to: DateTime?,
        ): Page {
            // The key is built from all five arguments, so changing page, from or to gives a
            // different key.
            return requestFactory.get(
                SearchArgs(
                    application = application,
                    query = query,
                    page = page,
                    from = from,
                    to = to,
                ),
            ).execute()
        }
    }
}
