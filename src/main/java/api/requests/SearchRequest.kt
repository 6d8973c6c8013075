/*
 * Runs a free-text search for one page of results, optionally bounded by from and to, and returns
 * it as a Page. execute wraps its inputs in SearchArgs and gets the request from a WeakValueCache.
 * createQuery builds the SearchQuery and parsePaginator reads the paginator fragment for
 * PagedTask.
 */
package api.requests

import app.catalog.Page
import app.content.Paginator
import app.graphql.SearchQuery
import app.utils.DateFormats
import app.utils.WeakValueCache
import org.threeten.bp.LocalDateTime as DateTime
import tasks.PagedTask
import type.Application

class SearchRequest private constructor(
    private val args: SearchArgs,
) : PagedTask<SearchQuery.Data>() {
    /**
     * Throws a NullPointerException when the response carries no search result.
     */
    override fun parsePaginator(data: SearchQuery.Data): Paginator = data.search!!.fragments().tPaginator
    /**
     * from and to are optional; their dates go to DateFormats.format, a null bound as it is.
     */
    override fun createQuery() = SearchQuery.builder()
        .setApplication(args.application)
        .setQuery(args.query)
        .setPage(args.page)
        .setFrom(DateFormats.format(args.from?.toLocalDate()))
        .setTo(DateFormats.format(args.to?.toLocalDate()))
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
            // SearchArgs keeps full date-times, so two calls that differ only in time of day give
            // unequal keys even though createQuery sends only the dates.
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
