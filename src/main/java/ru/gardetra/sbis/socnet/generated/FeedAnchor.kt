package ru.gardetra.sbis.socnet.generated

import java.util.Date
import java.util.UUID

/**
 * Якорь ленты: новость и её время, от которых отсчитываются операции над лентой.
 */
data class FeedAnchor(
    var eventId: UUID? = null,
    var dateTime: Date = Date(0L)
)
