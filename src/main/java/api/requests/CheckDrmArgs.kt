package api.requests

/**
 * Cache key for CheckDrmTask: the stream id.
 */
data class CheckDrmArgs(val id: String)
