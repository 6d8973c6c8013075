package api.requests

import app.catalog.Page
import app.content.Paginator
import app.graphql.SearchByTagQuery
import app.utils.WeakValueCache
import network.PagedRequest
import types.Application

class SearchByTagRequest private constructor(
    private val args: SearchByTagArgs,
) : PagedRequest<SearchByTagQuery.Data>() {
    override fun extractPaginator(data: SearchByTagQuery.Data): Paginator {
        // The !! throws when searchByTag is null, so a missing result fails the page load.
        return data.searchByTag()!!.fragments().tPaginator()
    }

    override fun buildRequest(): SearchByTagQuery = SearchByTagQuery.builder()
        .application(args.application)
        .tagId(args.tagId)
        .page(args.page)
        .build()

    companion object {
        private val requestFactory = WeakValueCache(::SearchByTagRequest)

        @JvmStatic
        suspend fun execute(
            application: Application,
            tagId: String,
            page: Int,
        ): Page {
            // The key is built from all three arguments, so a different page gives a different
            // key.
            return requestFactory.get(
                SearchByTagArgs(
                    application = application,
                    tagId = tagId,
                    page = page,
                ),
            ).execute()
        }
    }
}
