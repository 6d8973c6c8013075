package app.sdk

import android.app.Application
import config.Environment

/**
 * Hands the application context to the server settings the API client is built from.
 */
object SdkInitializer {
    fun initialize(application: Application, settings: Environment) {
        Environment.init(application)
    }
}
