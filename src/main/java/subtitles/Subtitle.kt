package subtitles

import app.content.SubtitleResponse

/**
 * A VOD subtitle file, by its URL.
 */
data class Subtitle(val url: String?) {
    companion object {
        @JvmStatic
        fun fromResponse(response: SubtitleResponse) = Subtitle(response.url)
    }
}
