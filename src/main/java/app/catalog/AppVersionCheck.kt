/*
 * Turns an AppVersion response into an AppVersionCheck by matching its action against each enum
 * entry's tAction, and keeps the response's message.
 */
package app.catalog

import app.content.AppVersion
import type.AppVersionAction

class AppVersionCheck(val action: Action, val message: String? = null) {
    companion object {
        /**
         * An action that matches no entry falls back to NONE.
         */
        fun check(tAppVersion: AppVersion) =
            AppVersionCheck(
                AppVersionCheck.Action.entries.firstOrNull { it.tAction == tAppVersion.action }
                    ?: AppVersionCheck.Action.NONE, tAppVersion.message
            )
    }
    enum class Action(val tAction: AppVersionAction) {
        NONE(AppVersionAction.NOTHING), OPTION(AppVersionAction.WARNING), REQUIREMENT(AppVersionAction.FORBID);
    }
}
