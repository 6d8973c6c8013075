/*
 * Maps a TCircuit fragment into a Circuit model, copying text and lap fields as they are, turning
 * the image fragment into an Image and each event fragment into a CircuitEvent.
 */
package hu.quarevo.boxutca.api_23.model

import fragment.TCircuit
import org.threeten.bp.LocalDate

data class Circuit(
    val id: String,
    val title: String?,
    val image: Image?,
    val city: String?,
    val country: String?,
    val date: String?,
    val start: LocalDate?,
    val end: LocalDate?,
    val length: String?,
    val laps: Int?,
    val totalDistance: String?,
    val events: List<CircuitEvent>,
) {
    companion object {
        /**
         * start and end go through LocalDate.parse, which expects ISO text such as 2023-07-30 and
         * throws DateTimeParseException otherwise. A null events list becomes an empty list, so
         * events is never null.
         */
        fun fromApi(tCircuit: TCircuit): Circuit = Circuit(
            id = tCircuit.id(),
            title = tCircuit.title(),
            image = tCircuit.image()?.fragments()?.imageFragment()?.let { Image.fromApi(it) },
            city = tCircuit.city(),
            country = tCircuit.country(),
            date = tCircuit.date(),
            start = LocalDate.parse(tCircuit.start()),
            end = LocalDate.parse(tCircuit.end()),
            length = tCircuit.length(),
            laps = tCircuit.laps(),
            totalDistance = tCircuit.totalDistance(),
            events = tCircuit.events()?.map { circuit -> CircuitEvent.fromApi(circuit.fragments().tCircuitEvent()) }
                ?: listOf()
        )
    }
}
