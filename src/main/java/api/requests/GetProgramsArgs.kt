package api.requests

import dates.EmbedMediaType

/**
 * Cache key: one entry per channel and date pair.
 */
data class GetProgramsArgs(val channelId: String, val date: EmbedMediaType)
