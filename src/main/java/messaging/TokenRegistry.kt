package messaging

import api.requests.SubscribeRequest
import app.utils.launchOnMainScope
import config.Environment
import type.Platform
import type.Topic

/**
 * Keeps the push token and registers each new one with the server (subscribe mutation, topic ALL).
 */
class TokenRegistry private constructor() {
    @Volatile
    var token: String? = null
        private set

    /** The server's identifier of the last registration, null until one succeeds. */
    @Volatile
    var subscriptionId: String? = null
        private set

    fun updateToken(token: String) {
        if (token == this.token && subscriptionId != null) return
        this.token = token
        launchOnMainScope {
            subscriptionId = try {
                SubscribeRequest(Environment.instance.application(), Platform.ANDROID, Topic.ALL, token).execute()
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        private val instance = TokenRegistry()

        @JvmStatic
        fun getInstance(): TokenRegistry = instance
    }
}
