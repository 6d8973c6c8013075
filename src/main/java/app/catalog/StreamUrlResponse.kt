/*
 * Maps the nullable content-layer stream response into a value whose url is never null.
 */
package app.catalog

data class StreamUrlResponse(val url: String, val drmCertUrl: String?, val drmProxyUrl: String?) {
    companion object {
        /**
         * A null response or url gives an empty url. The DRM URLs pass through as they are.
         */
        fun fromResponse(response: app.content.StreamUrlResponse?) =
            StreamUrlResponse(
                response?.url ?: "", response?.drmCertUrl, response?.drmProxyUrl
            )
    }
}
