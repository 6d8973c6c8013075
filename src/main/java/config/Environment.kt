package config

import android.content.Context
import android.preference.PreferenceManager
import client.ApiClient
import com.belnovo.forma1.R
import type.Application

/**
 * The app's server settings. The GraphQL endpoint is the string resource graphql_endpoint,
 * overridden by a default SharedPreferences string of the same name; init hands over the context.
 */
class Environment private constructor() {
    private lateinit var context: Context
    private var client: ApiClient? = null

    fun application(): Application = Application.BOXUTCA

    /** Rebuilt when the endpoint setting has changed since the last call. */
    @Synchronized
    fun apiClient(): ApiClient {
        val endpoint = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(ENDPOINT, null) ?: context.getString(R.string.graphql_endpoint)
        return client?.takeIf { it.serverUrl == endpoint } ?: ApiClient(endpoint).also { client = it }
    }

    /** Identifier of the application menu shown in the drawer. */
    fun menuSource(): String = context.getString(R.string.main_menu_identifier)

    /** Stream id of the live channel. */
    fun channelSource(): String = context.getString(R.string.live_stream_id)

    companion object {
        const val ENDPOINT = "graphql_endpoint"

        @JvmField
        val instance = Environment()

        @JvmStatic
        fun init(context: Context) {
            instance.context = context.applicationContext
        }
    }
}
