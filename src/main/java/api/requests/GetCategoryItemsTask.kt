/*
 * Fetches one page of a category's items over GraphQL. fetch packs all four inputs into
 * GetCategoryItemsTaskArgs, so each combination has its own cache key; execute yields a Page, and
 * this class supplies only the query and the Paginator read from the response.
 */
package api.requests

import app.catalog.Page
import app.content.Paginator
import app.graphql.GetCategoryItemsQuery
import app.graphql.GetCategoryItemsQuery.Data as GetCategoryItemsData
import app.utils.WeakValueCache
import type.ContentType
import tasks.PagedTask

class GetCategoryItemsTask private constructor(private val args: GetCategoryItemsTaskArgs) : PagedTask<GetCategoryItemsData>() {
    companion object {
        /**
         * This cache has no private modifier, so code outside the class can reach it.
         */
        val taskCache =
            WeakValueCache<GetCategoryItemsTaskArgs, GetCategoryItemsTask>(::GetCategoryItemsTask)

        @JvmStatic
        suspend fun fetch(
            categoryId: String,
            contentType: ContentType? = null,
            limit: Int? = null,
            page: Int? = null,
        ): Page {
            // Null optionals are part of the key, so fetch(id) and fetch(id, page = 1) map to
            // different cache keys.
            return taskCache[GetCategoryItemsTaskArgs(categoryId, contentType, limit, page)].execute()
        }
    }

    override fun parsePaginator(data: GetCategoryItemsData): Paginator {
        // Throws if getCategoryItems is null; the paginator comes from its tPaginator fragment.
        return data.getCategoryItems!!.fragments.tPaginator
    }

    override fun createQuery(): GetCategoryItemsQuery {
        return GetCategoryItemsQuery.builder()
            .categoryId(args.categoryId)
            .contentType(args.contentType)
            .limit(args.limit)
            .page(args.page)
            .build()!!
    }
}
