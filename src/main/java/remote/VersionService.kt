package remote

import api.requests.UpdateActionRequest
import app.catalog.AppVersionCheck
import client.ApiClient
import type.Application
import type.Platform

/**
 * Asks the server what the app must do about its version (the GraphQL version query, Android
 * platform); the query goes to the given client's endpoint, the one the app's requests use.
 */
object VersionService {
    @JvmStatic
    suspend fun fetchVersionInfo(application: Application, apiClient: ApiClient, version: String): AppVersionCheck =
        UpdateActionRequest.execute(application, Platform.ANDROID, version)
}
