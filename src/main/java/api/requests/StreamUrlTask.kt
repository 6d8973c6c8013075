/*
 * Resolves a playable stream URL for either a live channel or a video-on-demand item. The two
 * companion loaders wrap their inputs in LiveStreamUrlArgs or VODStreamUrlArgs and get a task from
 * a WeakValueCache. load then branches on the args type and runs the matching inner GraphQL
 * request. Both inner requests read the outer args, choose the DASH DRM protocol when DRM is on
 * and HLS otherwise, and convert the response fragment through toStreamUrl.
 */
package api.requests

import app.catalog.Channel
import app.catalog.StreamUrlResponse
import app.graphql.GetLiveStreamUrlQuery
import app.graphql.GetVodStreamUrlQuery
import app.utils.WeakValueCache
import tasks.GraphqlTask
import type.Protocol

class StreamUrlTask private constructor(
    private val args: StreamUrlArgs,
) {
    suspend fun load(): StreamUrlResponse = when (args) {
        is LiveStreamUrlArgs -> {
            // When the caller doesn't know whether the channel uses DRM, ask the server first
            val hasDrm = args.hasDrm ?: CheckDrmTask.check(args.channel.streamId)

            // The resolved flag, not args.hasDrm, decides the protocol.
            LiveStreamUrlRequest(hasDrm).execute()
        }

        is VODStreamUrlArgs -> {
            VodStreamUrlRequest().execute()
        }
    }

    inner class LiveStreamUrlRequest(
        private val drm: Boolean,
    ) : GraphqlTask<GetLiveStreamUrlQuery.Data, StreamUrlResponse>() {
        override fun parse(data: GetLiveStreamUrlQuery.Data): StreamUrlResponse {
            // A missing liveStreamUrl gives null, which still goes to
            // StreamUrlResponse.fromResponse.
            return data.liveStreamUrl?.fragments()?.tStreamUrlResponse().toStreamUrl()
        }

        /**
         * The cast holds because load creates this request only in the LiveStreamUrlArgs branch.
         */
        private val liveArgs
            get() = args as LiveStreamUrlArgs

        override fun createQuery(): GetLiveStreamUrlQuery {
            return GetLiveStreamUrlQuery.builder()
                .setStreamId(liveArgs.channel.streamId)
                .setProtocol(if (drm) Protocol.dashdrm else Protocol.hls)
                .build()
        }
    }

    inner class VodStreamUrlRequest : GraphqlTask<GetVodStreamUrlQuery.GetVodStreamUrlData, StreamUrlResponse>() {
        override fun parse(data: GetVodStreamUrlQuery.GetVodStreamUrlData): StreamUrlResponse {
            return data.vodStreamUrl?.fragments()?.tStreamUrlResponse.toStreamUrl()
        }

        /**
         * The cast holds because load builds this request only in the VODStreamUrlArgs branch.
         */
        private val vodArgs
            get() = args as VODStreamUrlArgs

        override fun createQuery(): GetVodStreamUrlQuery {
            return GetVodStreamUrlQuery.builder()
                .setRedirectorGuid(vodArgs.redirectorGuid)
                .setProtocol(if (vodArgs.hasDrm) Protocol.dashdrm else Protocol.hls)
                .build()
        }
    }

    /**
     * Maps the generated response fragment, possibly null, to the app's StreamUrlResponse type.
     */
    private fun app.content.StreamUrlResponse?.toStreamUrl() = StreamUrlResponse.fromResponse(this)

    companion object {
        private val requestFactory = WeakValueCache(::StreamUrlTask)

        @JvmStatic
        suspend fun loadVodStreamUrl(
            redirectorGuid: String,
            hasDrm: Boolean,
        ): StreamUrlResponse {
            return requestFactory.get(
                VODStreamUrlArgs(
                    redirectorGuid = redirectorGuid,
                    hasDrm = hasDrm,
                ),
            ).load()
        }

        @JvmStatic
        suspend fun loadLiveStreamUrl(
            channel: Channel,
            hasDrm: Boolean?,
        ): StreamUrlResponse {
            // hasDrm may be null here; load then looks it up before querying.
            return requestFactory.get(
                LiveStreamUrlArgs(
                    channel = channel,
                    hasDrm = hasDrm,
                ),
            ).load()
        }
    }
}
