/*
 * Data class bundling an event type with session and application info.
 */
package app.session

data class SessionEvent(
    val eventType: Image,
    val sessionData: SessionData,
    val applicationInfo: ApplicationInfo,
)
