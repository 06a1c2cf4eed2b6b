/*
 * Translates the platform's UserReaction into VoteState one to one, so NONE, LIKE and DISLIKE keep
 * their meaning.
 */
package ru.evlaria.review.design.review_vote_view

import ru.gardetra.sbis.reviews.generated.UserReaction

/** Реакция пользователя как оценка отзыва. */
fun UserReaction.mapToVote(): VoteState = when (this) {
    UserReaction.NONE -> VoteState.NONE
    UserReaction.LIKE -> VoteState.LIKE
    UserReaction.DISLIKE -> VoteState.DISLIKE
}
