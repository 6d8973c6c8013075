package hu.quarevo.boxutca.api_23.model

import content.Content
import fragment.TContent
import fragment.TContent2
import utils.requireContent

internal fun TContent.toContent(): Content? {
    // Type names match case-insensitively; each branch throws if its as-cast or fragment is null.
    return when (__typename().lowercase()) {
        "video" -> Video.fromVideo(asVideo()!!.fragments().video()!!, asVideo()!!.fragments().contentBase())
        "gallery" -> Gallery.fromApi(asGallery()!!.fragments().gallery()!!)
        "newsfeed" -> NewsFeed.fromTNewsFeed(asNewsFeed()!!.fragments().newsFeed()!!, asNewsFeed()!!.fragments().contentBase())
        "article" -> Article.fromApi(asArticle()!!.fragments().article()!!, asArticle()!!.fragments().contentBase())
        else -> {
            // Unrecognised type names go to requireContent and, if that returns, map to null.
            requireContent { "Unable to parse ${__typename()}" }
            null
        }
    }
}

/**
 * Same mapping as toContent, but the factories get no separate contentBase fragment.
 */
internal fun TContent2.toContentAlt(): Content? {
    return when (__typename().lowercase()) {
        "video" -> Video.fromVideo(asVideo()!!.fragments().video()!!)
        "gallery" -> Gallery.fromApi(asGallery()!!.fragments().gallery()!!)
        "newsfeed" -> NewsFeed.fromTNewsFeed(asNewsFeed()!!.fragments().newsFeed()!!)
        "article" -> Article.fromApi(asArticle()!!.fragments().article()!!)
        else -> {
            requireContent { "Unable to parse ${__typename()}" }
            null
        }
    }
}
