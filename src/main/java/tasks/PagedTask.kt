package tasks

import app.catalog.Page
import app.content.Paginator
import com.apollographql.apollo.api.Operation

/**
 * A GraphqlTask whose data holds one paginator, returned as a Page.
 */
abstract class PagedTask<D : Operation.Data> : GraphqlTask<D, Page>() {
    abstract fun parsePaginator(data: D): Paginator

    override fun parse(data: D): Page = Page.fromPaginator(parsePaginator(data))
}
