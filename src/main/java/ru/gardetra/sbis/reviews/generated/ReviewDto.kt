package ru.gardetra.sbis.reviews.generated

import java.util.UUID

/**
 * Отзыв.
 */
data class ReviewDto(
    var uuid: UUID = UUID(0L, 0L),
    var text: String? = null,
    var rating: Int = 0,
    var answer: String? = null,
    var reactions: UserReactions = UserReactions()
) {
    override fun toString(): String = "ReviewDto{uuid=$uuid,text=$text,rating=$rating,answer=$answer,reactions=$reactions}"
}
