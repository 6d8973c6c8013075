/*
 * Loads the full F1 circuit list over GraphQL with no arguments, converting each tCircuit fragment
 * with Circuit.fromApi.
 */
package api.requests

import app.graphql.GetF1CircuitsQuery
import app.graphql.GetF1CircuitsQuery.Data as GetF1CircuitsData
import hu.quarevo.boxutca.api_23.model.Circuit
import tasks.GraphqlTask

class GetCircuitsTask : GraphqlTask<GetF1CircuitsData, List<Circuit>>() {
    companion object {
        @JvmStatic
        suspend fun getCircuits(): List<Circuit> {
            // No cache here: each call builds a new task, so repeated calls share nothing.
            return GetCircuitsTask().execute()
        }
    }

    override fun parse(data: GetF1CircuitsData): List<Circuit> {
        return data.f1Circuits!!.map { it.fragments }.map { it.tCircuit }.map(Circuit.Companion::fromApi)
    }

    override fun createQuery(): GetF1CircuitsQuery {
        return GetF1CircuitsQuery.builder().build()!!
    }
}
