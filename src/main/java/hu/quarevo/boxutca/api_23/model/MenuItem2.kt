/*
 * Maps menu item data from the content API into a tree of MenuItem2 nodes with optional colour,
 * type, meta data and preview image. fromTMenuItem builds the parent from its base fragment and
 * turns each child into a leaf through fromItemData, so one call yields at most two levels. The
 * mutable selected flag takes part in equals and hashCode, so it should not change while the item
 * is a hash set member or map key.
 */
package hu.quarevo.boxutca.api_23.model

import android.graphics.Color
import app.content.MenuItem2 as ContentMenuItem2
import app.content.MenuItemFragment
import type.Type

class MenuItem2(
    val color: Int?,
    val identifier: String?,
    val name: String?,
    val type: Type?,
    val metaData: MetaData?,
    val items: List<MenuItem2>,
    val previewImage: Image?, var selected: Boolean = false
) {
    companion object {
        fun fromTMenuItem(item: MenuItemFragment): MenuItem2 {
            // The !! throws NullPointerException when the fragment carries no menuItemBase, and
            // every parent field below is read from it.
            val base = item.fragments.menuItemBase!!
            // Color.parseColor throws IllegalArgumentException on an unparseable color string.
            // valueOf throws when the type name has no Type constant of the same name.
            return MenuItem2(
                color = base.color()?.let { Color.parseColor(it) },
                identifier = base.identifier(),
                name = base.name(),
                type = base.type()?.let { Type.valueOf(it.name) },
                metaData = base.meta()?.fragments()?.tMenuItemMetaData()?.let {
                    // Meta data of a kind that MetaDataFactory.create does not recognise becomes
                    // null here, the same as absent meta.
                    MetaData.MetaDataFactory.create(it)
                },
                items = item.items
                    ?.map {
                        // Children always get an empty items list from fromItemData, so any deeper
                        // nesting in the response is dropped; a child without menuItemBase throws
                        // here too.
                        fromItemData(it.fragments.menuItemBase!!)
                    } ?: emptyList(),
                previewImage = base.previewImage()?.fragments()?.tImage()?.let {
                    Image.fromApi(it)
                }
            )
        }

        /**
         * Create a MenuItem2 from a single ContentMenuItem2, without child items
         */
        fun fromItemData(item: ContentMenuItem2): MenuItem2 = MenuItem2(
            color = item.color()?.let { Color.parseColor(it) },
            identifier = item.identifier(),
            name = item.name(),
            type = item.type()?.let { Type.valueOf(it.name) },
            metaData = item.meta()?.fragments()?.tMenuItemMetaData()?.let {
                MetaData.MetaDataFactory.create(it)
            },
            items = listOf(),
            previewImage = item.previewImage()?.fragments()?.tImage()?.let {
                Image.fromApi(it)
            }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem2) return false

        if (color != other.color) return false
        if (identifier != other.identifier) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (metaData != other.metaData) return false
        if (items != other.items) return false
        if (previewImage != other.previewImage) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null nullable value gives 0 in Kotlin, so each absent field adds 0
        // at its step.
        var result = color.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + metaData.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + previewImage.hashCode()
        // Two items that differ only in selected get hashes exactly 1 apart, since the last step
        // adds 1 or 0.
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MenuItem(color=$color, identifier=$identifier, name=$name, type=$type, metaData=$metaData, items=$items, previewImage=$previewImage, selected=$selected)"
    }

}
