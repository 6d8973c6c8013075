/*
 * Loads all F1 drivers over GraphQL without arguments; each call builds a fresh task instead of
 * using a cache.
 */
package api.requests

import app.graphql.GetF1DriversQuery
import app.graphql.GetF1DriversQuery.Data as GetF1DriversData
import hu.quarevo.boxutca.api_23.model.Driver
import tasks.GraphqlTask

class GetDriversTask : GraphqlTask<GetF1DriversData, List<Driver>>() {
    companion object {
        @JvmStatic
        suspend fun fetch(): List<Driver> {
            return GetDriversTask().execute()
        }
    }

    override fun parse(data: GetF1DriversData): List<Driver> {
        // Each entry's driver and team fragments are paired and passed to Driver.from; a null list
        // throws.
        return data.f1Drivers!!.map(GetF1DriversQuery.F1Driver::fragments).map { it.f1DriverFragment to it.f1DriverTeamFragment }.map { (driver, team) -> Driver.from(driver, team) }
    }

    override fun createQuery(): GetF1DriversQuery {
        return GetF1DriversQuery.builder().build()!!
    }
}
