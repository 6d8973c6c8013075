/*
 * Converts a generated API program entry into a plain Kotlin model with non-null text, length and
 * rating fields. The companion factory reads each accessor of the source item and fills a default
 * wherever the source gives null.
 */
package hu.quarevo.boxutca.api.model

import app.content.ProgramItem as TProgramItem
import hu.quarevo.boxutca.api_23.model.Gemius
import org.threeten.bp.LocalDateTime
import app.utils.DateFormats

data class ProgramItem(
    val id: String,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val title: String,
    val subtitle: String,
    val description: String,
    val length: Int,
    val pgRating: Int,
    val preroll: String?,
    val postroll: String?,
    val bumperId: String?,
    val bumperRedirectorGuid: String?,
    val bumperHasDrm: Boolean?,
    val relatedVideoId: String?,
    val gemius: Gemius
) {
        companion object ProgramItemFactory {
        /**
         * A null title, subtitle or description becomes an empty string, and a null length becomes
         * 0. pgRating is parsed with toIntOrNull, so "16" gives 16 while null or a non-numeric
         * value such as "18+" gives 0. The three bumper fields are all null when bumperVideo()
         * returns null.
         */
        fun fromProgramItem(tProgramItem : TProgramItem) = ProgramItem(
            id = tProgramItem.id(),
            startTime = DateFormats.parseGQLDateTime(tProgramItem.startTime()),
            endTime = DateFormats.parseGQLDateTime(tProgramItem.endTime()),
            title = tProgramItem.title() ?: "",
            subtitle = tProgramItem.subtitle() ?: "",
            description = tProgramItem.description() ?: "",
            length = (tProgramItem.length() ?: 0).toInt(),
            pgRating = tProgramItem.pgRating()?.toIntOrNull() ?: 0,
            preroll = tProgramItem.preRoll(),
            postroll = tProgramItem.postRoll(),
            bumperId = tProgramItem.bumperVideo()?.id(),
            bumperRedirectorGuid = tProgramItem.bumperVideo()?.redirectorGuid(),
            bumperHasDrm = tProgramItem.bumperVideo()?.hasDrm(),
            relatedVideoId = tProgramItem.relatedVideo()?.id(),
            gemius = Gemius.fromApi(tProgramItem.gemius()?.fragments()?.gemius())
        )
    }
}
