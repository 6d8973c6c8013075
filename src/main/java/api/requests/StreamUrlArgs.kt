package api.requests

/**
 * Key of StreamUrlTask: a live channel or a VOD item.
 */
sealed interface StreamUrlArgs
