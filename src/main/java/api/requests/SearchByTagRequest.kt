/*
 * Fetches one page of items carrying a given tag id through a GraphQL query and returns it as a
 * Page. Callers use execute, which wraps the inputs in SearchByTagArgs and gets a request from a
 * WeakValueCache keyed by them. The two overrides give PagedTask the query to send and the
 * paginator to read from the response.
 */
package api.requests

import app.catalog.Page
import app.content.Paginator
import app.graphql.SearchByTagQuery
import app.utils.WeakValueCache
import tasks.PagedTask
import type.Application

class SearchByTagRequest private constructor(
    private val args: SearchByTagArgs,
) : PagedTask<SearchByTagQuery.SearchByTagData>() {
    override fun parsePaginator(data: SearchByTagQuery.SearchByTagData): Paginator {
        // The !! throws if the response has no searchByTag field.
        return data.searchByTag!!.fragments.tPaginator
    }

    override fun createQuery(): SearchByTagQuery = SearchByTagQuery.builder()
        .setApplication(args.application)
        .setTagId(args.tagId)
        .setPage(args.page)
        .build()

    companion object {
        private val requestFactory = WeakValueCache(::SearchByTagRequest)

        @JvmStatic
        suspend fun execute(
            application: Application,
            tagId: String,
            page: Int,
        ): Page {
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
