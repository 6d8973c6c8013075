/*
 * Stores the four competitor values and makes them parcelable, so that Driver and Team can
 * delegate Competitor to it. Only id, title and order go into a parcel. The parcel constructor
 * reads them back in that same order and sets image to null.
 */
package hu.quarevo.boxutca.api_23.model

import android.os.Parcel
import android.os.Parcelable

internal class CompetitorImpl(
    override val id: Int,
    override val title: String?,
    override val image: Image?,
    override val order: Int
) : Competitor {
    /**
     * Reads must follow writeToParcel's sequence of int, string, int, so a new field has to be
     * added at the same position in both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        null,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitorImpl) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompetitorImpl(id=$id, title=$title, image=$image, order=$order)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(order)
    }

    /**
     * The companion is named CREATOR because that is the static field Android looks up to rebuild
     * the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CompetitorImpl> {
        override fun createFromParcel(parcel: Parcel): CompetitorImpl {
            return CompetitorImpl(parcel)
        }

        override fun newArray(size: Int): Array<CompetitorImpl?> {
            return arrayOfNulls(size)
        }
    }
}
