/*
 * Holds a category as read from the API, with value equality over id, title and technical name.
 */
package hu.quarevo.boxutca.api_23.model

/**
 * Kategória
 */
class Category(
    /**
     * Azonosító
     */
    val id: String,
    /**
     * Megnevezés
     */
    val title: String,
    /**
     * Technikai név
     */
    val technicalName: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (technicalName != other.technicalName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Category(id=$id, title=$title, technicalName=$technicalName)"
    }

    companion object CategoryFactory {
        /**
         * Null id and title are mapped to empty strings, so two API categories that both lack an
         * id but share a title and technical name compare equal here.
         */
        fun from(tCategory: app.content.Category) = with(tCategory) {
            Category(
                id = id ?: "",
                title = title ?: "",
                technicalName = technicalName
            )
        }
    }
}
