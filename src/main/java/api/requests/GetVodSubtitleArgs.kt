package api.requests

/**
 * Cache key for VodSubtitleRequest: the subtitle's SRT identifier.
 */
data class GetVodSubtitleArgs(val id: String)
