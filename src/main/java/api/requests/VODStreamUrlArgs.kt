/*
 * VOD stream arguments; unlike the live case, the DRM flag is required.
 */
package api.requests

data class VODStreamUrlArgs(
    val redirectorGuid: String,
    val hasDrm: Boolean,
) : StreamUrlArgs
