/*
 * Mutable holder for one news item: text, brief and repost bodies stay raw JSON strings, alongside
 * repost destinations, menu options, optional styling and an optional poll. The date defaults to
 * the epoch start and lists to empty ones. toString prints only the two ids and the time.
 */
package ru.gardetra.sbis.socnet.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Новость ленты.
 */
class Feed(
    var eventId: UUID? = null,
    var objectId: UUID? = null,
    var dateTime: Date = Date(0L),
    var briefJson: String? = null,
    var textJson: String? = null,
    var repostJson: String? = null,
    var externalUrl: String? = null,
    var canOpenRepost: Boolean = false,
    var repostWarning: String? = null,
    var availableRepostDestinations: ArrayList<PublicationChannel> = ArrayList(),
    var actionOptions: ArrayList<NewsActionOption> = ArrayList(),
    var zenParams: ZenParams? = null,
    var channel: String? = null,
    var interview: FeedInterview? = null
) {
    override fun toString(): String = "Feed{eventId=$eventId,objectId=$objectId,dateTime=$dateTime}"
}
