/*
 * Builds a video model from a generated API video and an optional related-contents result, and
 * implements Content by delegating to an embedded ContentImpl. The factory splits the input into
 * common content data held in contentBase and video-specific playback and ad fields. Callers read
 * id, title, url, date, lead and image through overrides that return contentBase's values.
 */
package hu.quarevo.boxutca.api.model

import app.catalog.Content
import app.catalog.ContentImpl
import app.content.Video as TVideo
import app.content.VideoRelatedContents as TVideoRelatedContents
import hu.quarevo.boxutca.api_23.model.Category
import hu.quarevo.boxutca.api_23.model.Gemius
import hu.quarevo.boxutca.api_23.model.Image
import hu.quarevo.boxutca.api_23.model.NewsFeed
import hu.quarevo.boxutca.api_23.model.toContentAlt
import app.content.Subtitle
import org.threeten.bp.LocalDateTime
import app.utils.DateFormats

/**
 * The bumper fields and gemius stay null when the source has no value, unlike preRoll and
 * postRoll, which become empty strings.
 */
data class Video(
    val contentBase: Content,
    val geoBlock: Boolean,
    val hasDRM: Boolean,
    val length: Int,
    val preRoll: String,
    val postRoll: String,
    val bumperId: String?,
    val bumperRedirectorGuid: String?,
    val bumperHasDrm: Boolean?,
    val redirectorGuid: String,
    val token: String,
    val gemius: Gemius?,
    val relatedNewsFeed: NewsFeed?,
    val subtitles: List<Subtitle>?
) : Content {

    companion object VideoFactory {
        /**
         * When relatedContents is null the related list is empty; otherwise null entries and
         * entries without an anyContentBase fragment are dropped. Categories also drop null
         * entries and default to an empty list, while tags stay null when the API gives none.
         * Missing booleans become false, and a null length becomes 0.
         */
        fun fromVideo(tVideo : TVideo, relatedContents : TVideoRelatedContents? = null) = Video(
            contentBase = ContentImpl(
                id = tVideo.id,
                publicationDate = DateFormats.parseGQLDateTime(tVideo.publicationDate),
                editDate = DateFormats.parseGQLDateTime(tVideo.editDate),
                title = tVideo.title ?: "",
                coverTitle = tVideo.coverTitle ?: "",
                lead = tVideo.lead ?: "",
                image = tVideo.image?.fragments?.image?.let { Image.fromApi(it) },
                categories = tVideo.categories?.filterNotNull()?.map { Category.from(it.fragments.category) } ?: listOf(),
                tags = tVideo.tags?.map { Tag.fromTag(it.fragments.tag) },
                ageRestriction = tVideo.ageRestriction ?: false,
                branding = tVideo.branding,
                url = tVideo.url,
                relatedContents = relatedContents
                    ?.relatedContents
                    ?.mapNotNull { it?.fragments?.anyContentBase
                        ?.let { anyContent -> anyContent.toContentAlt() } } ?: listOf()
            ),
            geoBlock = tVideo.geoBlock ?: false,
            hasDRM = tVideo.hasDrm ?: false,
            length = (tVideo.length ?: 0).toInt(),
            preRoll = tVideo.preRoll ?: "",
            postRoll = tVideo.postRoll ?: "",
            bumperId = tVideo.bumperVideo?.id,
            bumperRedirectorGuid = tVideo.bumperVideo?.redirectorGuid,
            bumperHasDrm = tVideo.bumperVideo?.hasDrm,
            redirectorGuid = tVideo.redirectorGuid ?: "",
            token = tVideo.token ?: "",
            gemius = Gemius.fromApi(tVideo.gemius?.fragments?.gemius),
            relatedNewsFeed = tVideo.relatedNewsfeed?.fragments?.newsFeed?.let { NewsFeed.fromTNewsFeed(it) },
            subtitles = tVideo.subtitles?.mapNotNull { tSub -> tSub?.fragments?.subtitle }
        )
    }

    /**
     * Each Content override forwards to contentBase, so Video reports exactly the values the
     * factory put into its ContentImpl.
     */
    override val id: String
        get() = contentBase.id

    override val title: String
        get() = contentBase.title

    override val url: String?
        get() = contentBase.url

    override val publicationDate: LocalDateTime
        get() = contentBase.publicationDate

    override val lead: String?
        get() = contentBase.lead

    override val image: Image?
        get() = contentBase.image

    /**
     * These three getters read fields of gemius and are null whenever gemius is null.
     */
    val gemiusPreroll: String?
        get() = gemius?.series

    val gemiusPostroll: String?
        get() = gemius?.tipology

    val gemiusBumper: String?
        get() = gemius?.title
}
