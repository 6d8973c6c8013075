/*
 * Looks up a single F1 circuit by id over GraphQL. findCircuit takes a task from the cache keyed
 * by FindCircuitTaskArgs, and execute returns what parse builds from the response.
 */
package api.requests

import app.graphql.FindF1CircuitQuery
import app.graphql.FindF1CircuitQuery.FindF1CircuitData
import app.utils.WeakValueCache
import hu.quarevo.boxutca.api_23.model.Circuit
import tasks.GraphqlTask

class FindCircuitTask private constructor(private val args: FindCircuitTaskArgs) : GraphqlTask<FindF1CircuitData, Circuit?>() {
    companion object {
        private val taskCache = WeakValueCache<FindCircuitTaskArgs, FindCircuitTask>(::FindCircuitTask)

        @JvmStatic
        suspend fun findCircuit(id: String): Circuit? {
            return taskCache[FindCircuitTaskArgs(id)].execute()
        }
    }

    override fun parse(data: FindF1CircuitData): Circuit? {
        // Yields null when findF1Circuit, its fragments or tCircuit is missing; otherwise
        // Circuit.fromApi converts the fragment.
        return data.findF1Circuit?.fragments?.tCircuit?.let(Circuit.Companion::fromApi)
    }

    override fun createQuery(): FindF1CircuitQuery {
        // The circuit id is passed as the query's id variable.
        return FindF1CircuitQuery.builder().setId(args.id).build()!!
    }
}
