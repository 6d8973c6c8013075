/*
 * Load stages; hasContent covers refreshing and both ready states, isLoading covers loading and
 * refreshing.
 */
package app.store

@Suppress("unused")
enum class LoadState {
    INITIALIZING,
    LOADING,
    REFRESHING,
    READY,
    READY_COULD_NOT_REFRESH,
    ERROR;

    fun hasContent() = this == REFRESHING || this == READY || this == READY_COULD_NOT_REFRESH

    fun isLoading() = this == REFRESHING || this == LOADING
}
