/*
 * Fetches one channel's program list for one date over GraphQL, with tasks cached per
 * GetProgramsArgs and each program fragment converted to a ProgramItem.
 */
package api.requests

import app.graphql.ProgramsQuery
import app.graphql.ProgramsQuery.ProgramsData
import app.utils.DateFormats
import app.utils.WeakValueCache
import org.threeten.bp.LocalDate
import hu.quarevo.boxutca.api.model.ProgramItem
import tasks.GraphqlTask

class GetProgramsTask private constructor(private val args: GetProgramsArgs) : GraphqlTask<ProgramsData, List<ProgramItem>>() {
    companion object {
        /**
         * This cache has no private modifier, so code outside the class can reach it.
         */
        val taskCache = WeakValueCache<GetProgramsArgs, GetProgramsTask>(::GetProgramsTask)

        @JvmStatic
        suspend fun fetch(channelId: String, date: LocalDate): List<ProgramItem> {
            return taskCache[GetProgramsArgs(channelId, date)].execute()
        }
    }

    override fun parse(data: ProgramsData): List<ProgramItem> {
        return data.programs!!.map(ProgramsQuery.Program::fragments).map(ProgramsQuery.Program.ProgramFragments::programItem).map(ProgramItem.ProgramItemFactory::fromProgramItem)
    }

    override fun createQuery(): ProgramsQuery {
        // The date is sent as the string from DateFormats.format; a null result throws here.
        return ProgramsQuery.builder().setChannelId(args.channelId)
            .setDate(DateFormats.format(args.date)!!).build()!!
    }
}
