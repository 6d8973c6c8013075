/*
 * Converts the two API union wrappers into Content models by switching on the lowercased GraphQL
 * type name and passing the matching fragment to that model's factory.
 */
package hu.quarevo.boxutca.api_23.model

import app.catalog.Content
import app.content.AnyContent as TContent
import app.content.AnyContent2 as TContent2
import app.utils.requireContent
import hu.quarevo.boxutca.api.model.Video

internal fun TContent.toContent(): Content? {
    // Each branch uses !!, so a typename whose as* accessor or fragment is missing throws
    // NullPointerException.
    return when (typename.lowercase()) {
        "video" -> Video.fromVideo(asVideo!!.fragments.video!!, asVideo!!.fragments.videoRelatedContents)
        "gallery" -> Gallery.fromApi(asGallery!!.fragments.gallery!!)
        "newsfeed" -> NewsFeed.fromTNewsFeed(asNewsFeed!!.fragments.newsFeed!!, asNewsFeed!!.fragments.newsFeedRelatedContents)
        "article" -> Article.from(asArticle!!.fragments.article!!, asArticle!!.fragments.articleRelatedContents)
        else -> {
            // Only reached for an unrecognized typename. If requireContent returns, the caller
            // gets null instead of an exception.
            requireContent { "Unable to parse $typename" }
            null
        }
    }
}

/**
 * Same mapping as toContent, but the factories get no separate related-contents fragment.
 */
internal fun TContent2.toContentAlt(): Content? {
    // The wrapper here exposes accessor methods rather than properties, and the Video and NewsFeed
    // factories are called without related contents.
    return when (__typename().lowercase()) {
        "video" -> Video.fromVideo(asVideo()!!.fragments().video()!!)
        "gallery" -> Gallery.fromApi(asGallery()!!.fragments().gallery()!!)
        "newsfeed" -> NewsFeed.fromTNewsFeed(asNewsFeed()!!.fragments().newsFeed()!!)
        "article" -> Article.from(asArticle()!!.fragments().article()!!)
        else -> {
            requireContent { "Unable to parse ${__typename()}" }
            null
        }
    }
}
