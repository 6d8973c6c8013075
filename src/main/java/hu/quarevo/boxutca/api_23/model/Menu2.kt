/*
 * Wraps a menu read from the content API in a value object. fromTMenu copies the identifier and
 * name, turning nulls into empty strings. It builds each child through MenuItem2.fromTMenuItem,
 * and a missing item list becomes an empty one. Equality and hash use id, name and items, so two
 * menus match only when every item matches in order.
 */
package hu.quarevo.boxutca.api_23.model

import app.content.MenuData

class Menu2(
    val id: String,
    val name: String,
    val items: List<MenuItem2>
) {
    companion object {
        fun fromTMenu(tMenu: MenuData): Menu2 =
            Menu2(
                id = tMenu.identifier ?: "",
                name = tMenu.name ?: "",
                items = tMenu.items?.map {
                    MenuItem2.fromTMenuItem(it.fragments.menuItem)
                } ?: emptyList()
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Menu2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "Menu(id=$id, name=$name, items=$items)"
    }
}
