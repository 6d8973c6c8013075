/*
 * Resolves one menu by id for an application. The query fetches every menu of that application,
 * the task is cached by GetMenusArgs, and findMenu filters the parsed list locally.
 */
package api.requests

import app.graphql.GetMenusQuery
import app.graphql.GetMenusQuery.Data as GetMenusData
import app.utils.WeakValueCache
import type.Application
import hu.quarevo.boxutca.api_23.model.Menu2 as Menu
import tasks.GraphqlTask

class GetMenusTask private constructor(private val args: GetMenusArgs) : GraphqlTask<GetMenusData, List<Menu>>() {
    companion object {
        private val taskCache = WeakValueCache<GetMenusArgs, GetMenusTask>(::GetMenusTask)

        suspend fun findMenu(application: Application, menuId: String): Menu {
            // Only the application forms the key, so different menu ids for one application share
            // a task; an unmatched id throws.
            return taskCache[GetMenusArgs(application)].execute().firstOrNull { it.id == menuId }
                ?: throw Exception("Menu doesn't exist: $menuId")
        }
    }

    override fun parse(data: GetMenusData): List<Menu> {
        return data.applicationMenus!!.map { it.fragments }.map { it.tMenu }.map(Menu.Companion::fromTMenu)
    }

    override fun createQuery(): GetMenusQuery {
        return GetMenusQuery.builder().application(args.application).build()!!
    }
}
