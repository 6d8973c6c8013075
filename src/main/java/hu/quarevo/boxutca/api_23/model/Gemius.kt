/*
 * Flattens an optional GemiusTag into a Gemius value in which a null tag or any missing field
 * becomes an empty string.
 */
package hu.quarevo.boxutca.api_23.model

import app.content.GemiusTag

/** Gemius tagek */
data class Gemius(val series: String, val title: String, val tipology: String) {

    companion object {
        fun fromApi(tGemius: GemiusTag?): Gemius = Gemius(
            series = tGemius?.seriesScs ?: "",
            title = tGemius?.titleSct ?: "",
            tipology = tGemius?.tipologyScty ?: ""
        )
    }
}
