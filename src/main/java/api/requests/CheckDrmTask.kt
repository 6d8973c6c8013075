/*
 * Asks the GraphQL API whether a stream id is DRM protected, reusing one task per id through a
 * cache given the private constructor as factory.
 */
package api.requests

import app.graphql.CheckDrmQuery
import app.graphql.CheckDrmQuery.CheckDrmData
import app.utils.WeakValueCache
import tasks.GraphqlTask

class CheckDrmTask private constructor(private val args: CheckDrmArgs) : GraphqlTask<CheckDrmData, Boolean>() {
    companion object {
        private val taskCache = WeakValueCache<CheckDrmArgs, CheckDrmTask>(::CheckDrmTask)

        @JvmStatic
        suspend fun check(id: String): Boolean {
            return taskCache[CheckDrmArgs(id)].execute()
        }
    }

    override fun parse(data: CheckDrmData): Boolean {
        // A missing checkDrm field is read as false instead of raising an error.
        return data.checkDrm ?: false
    }

    override fun createQuery(): CheckDrmQuery {
        return CheckDrmQuery.builder().setStreamId(args.id).build()!!
    }
}
