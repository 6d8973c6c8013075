/*
 * Loads the subtitle for a video-on-demand item by its id and turns the response into a Subtitle.
 * execute looks up the request for that id in a WeakValueCache and runs it as a GraphqlTask.
 */
package api.requests

import app.graphql.GetVodSubtitleQuery
import app.utils.WeakValueCache
import tasks.GraphqlTask
import subtitles.Subtitle

class VodSubtitleRequest private constructor(
    private val args: GetVodSubtitleArgs,
) : GraphqlTask<GetVodSubtitleQuery.GetVodSubtitleData, Subtitle>() {
    override fun parse(data: GetVodSubtitleQuery.GetVodSubtitleData): Subtitle {
        // Throws when the response has no vodSubtitle.
        return data.vodSubtitle!!.fragments().tSubtitleResponse.let {
            Subtitle.fromResponse(it)
        }
    }

    /**
     * The id passed to execute is sent as the SRT identifier.
     */
    override fun createQuery(): GetVodSubtitleQuery = GetVodSubtitleQuery.builder().setSrtIdentifier(args.id).build()

    companion object {
        private val requestFactory = WeakValueCache(::VodSubtitleRequest)

        @JvmStatic
        suspend fun execute(vodId: String) = requestFactory.get(GetVodSubtitleArgs(vodId)).execute()
    }
}
