/*
 * Maps a TCircuitEvent fragment into a CircuitEvent, parsing its start and end with
 * DateFormats.parseGQLDateTime.
 */
package hu.quarevo.boxutca.api_23.model

import fragment.TCircuitEvent
import org.threeten.bp.LocalDateTime
import app.utils.DateFormats

/**
 * end is a var, so reassigning it after mapping changes this instance's equals and hashCode.
 */
data class CircuitEvent(
    val id: String,
    val title: String?,
    val start: LocalDateTime?,
    var end: LocalDateTime?,
) {
    companion object {
        fun fromApi(item: TCircuitEvent): CircuitEvent {
            return CircuitEvent(
                id = item.id(),
                title = item.title(),
                start = DateFormats.parseGQLDateTime(item.start()),
                end = DateFormats.parseGQLDateTime(item.end())
            )
        }
    }
}
