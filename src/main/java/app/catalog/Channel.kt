/*
 * Builds Channel values whose Content members all delegate to a wrapped contentBase.
 */
package app.catalog

import org.threeten.bp.LocalDateTime

data class Channel(
    val contentBase: Content,
    val channelId: String,
    val streamId: String
) : Content by contentBase {
    companion object {
        /**
         * channelId and the content's id share one fixed literal. Both dates take the current
         * time, so each call gives a different value.
         */
        fun create(streamId: String) = Channel(
            ContentImpl(
                "30", LocalDateTime.now(), LocalDateTime.now(),
                "", "", "",
                null, emptyList(), null, false,
                null, null, emptyList()
            ), "30", streamId
        )
    }
}
