/*
 * Cache key for GetProgramsTask: one entry per channel and date.
 */
package api.requests

import org.threeten.bp.LocalDate

data class GetProgramsArgs(val channelId: String, val date: LocalDate)
