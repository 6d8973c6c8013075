/*
 * Loads all F1 teams over GraphQL without arguments, mapping each f1TeamFragment through
 * Team.from; every call builds a fresh task.
 */
package api.requests

import app.graphql.GetF1TeamsQuery
import app.graphql.GetF1TeamsQuery.Data as GetF1TeamsData
import hu.quarevo.boxutca.api_23.model.Team
import tasks.GraphqlTask

class GetTeamsTask : GraphqlTask<GetF1TeamsData, List<Team>>() {
    companion object {
        @JvmStatic
        suspend fun getTeams(): List<Team> {
            return GetTeamsTask().execute()
        }
    }

    override fun parse(data: GetF1TeamsData): List<Team> {
        // A null f1Teams list throws instead of giving an empty list.
        return data.f1Teams!!.map(GetF1TeamsQuery.F1Team::fragments).map { it.f1TeamFragment }.map(Team.TeamFactory::from)
    }

    override fun createQuery(): GetF1TeamsQuery {
        return GetF1TeamsQuery.builder().build()!!
    }
}
