/*
 * Cache key for GetMenusTask: one entry per Application value.
 */
package api.requests

import type.Application

data class GetMenusArgs(val application: Application)
