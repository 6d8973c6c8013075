package app.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.requests.GetMenusTask
import app.utils.launchOnMainScope
import config.Environment
import hu.quarevo.boxutca.api_23.model.Menu2

/**
 * The application's menus, one LiveData per menu id, each loaded once through GetMenusTask. A
 * failed load delivers nothing and is tried again on the next call.
 */
object MenuRepository {
    private val menus = HashMap<String, MutableLiveData<Menu2>>()

    @Synchronized
    fun menuFor(menuId: String): LiveData<Menu2> = menus.getOrPut(menuId) {
        MutableLiveData<Menu2>().also { menu ->
            launchOnMainScope {
                try {
                    menu.value = GetMenusTask.findMenu(Environment.instance.application(), menuId)
                } catch (e: Exception) {
                    synchronized(this@MenuRepository) { menus.remove(menuId) }
                }
            }
        }
    }
}
