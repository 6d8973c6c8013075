/*
 * Live stream URL arguments; a null hasDrm makes StreamUrlTask query the server.
 */
package api.requests

import app.catalog.Channel

data class LiveStreamUrlArgs(
    val channel: Channel,
    val hasDrm: Boolean?,
) : StreamUrlArgs
