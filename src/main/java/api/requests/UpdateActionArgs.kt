package api.requests

import types.Application
import types.Platform

/**
 * Data-class equality compares application, platform and version, so each version string is a
 * separate key.
 */
data class UpdateActionArgs(
    val application: Application,
    val platform: Platform,
    val version: String,
)
