/*
 * Declares the shared parcelable shape of drivers and teams: id, title, image and sort order.
 */
package hu.quarevo.boxutca.api_23.model

import android.os.Parcelable

/**
 * Versenyző/Csapat
 */
interface Competitor : Parcelable {
    val id: Int
    val title: String?
    val image: Image?
    val order: Int
}
