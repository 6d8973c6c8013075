/*
 * Asks the server which action the installed app version calls for and returns it as an
 * AppVersionCheck. execute wraps application, platform and version in UpdateActionArgs. It gets a
 * request from a WeakValueCache and runs it as a GraphqlTask, with createQuery building the query
 * and parse reading the response.
 */
package api.requests

import app.catalog.AppVersionCheck
import app.graphql.VersionQuery
import app.utils.WeakValueCache
import tasks.GraphqlTask
import type.Application
import type.Platform

class UpdateActionRequest(
    private val args: UpdateActionArgs,
) : GraphqlTask<VersionQuery.Data, AppVersionCheck>() {
    override fun parse(data: VersionQuery.Data): AppVersionCheck {
        // If any step in the version fragment chain is missing, the result falls back to
        // Action.NONE instead of failing.
        return data.version()?.fragments()?.tAppVersion()?.let { AppVersionCheck.check(it) }
            ?: AppVersionCheck(AppVersionCheck.Action.NONE)
    }

    override fun createQuery(): VersionQuery {
        return VersionQuery
            .builder()
            .application(args.application)
            .platform(args.platform)
            .version(args.version)
            .build()
    }

    companion object {
        private val requestFactory = WeakValueCache(::UpdateActionRequest)

        @JvmStatic
        suspend fun execute(
            application: Application,
            platform: Platform,
            version: String,
        ): AppVersionCheck {
            return requestFactory.get(
                UpdateActionArgs(
                    application = application,
                    platform = platform,
                    version = version,
                ),
            ).execute()
        }
    }
}
