/*
 * Inputs of an app version check, compared by value as cache keys.
 */
package api.requests

import type.Application
import type.Platform

data class UpdateActionArgs(
    val application: Application,
    val platform: Platform,
    val version: String,
)
