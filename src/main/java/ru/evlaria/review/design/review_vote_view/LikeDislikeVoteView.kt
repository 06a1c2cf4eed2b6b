/*
 * Shows like and dislike counts as two TextViews and reports the vote the user wants without
 * changing its own state. A click computes the next vote from the currently shown one via nextVote
 * and hands it to the listener. The view changes only when the caller pushes the new state back
 * through setVote and the count setters, each of which calls render.
 */
package ru.evlaria.review.design.review_vote_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Кнопки «полезно» и «бесполезно» с числом оценок. Повторное нажатие на выбранную оценку снимает её.
 */
class LikeDislikeVoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Кнопка «полезно». */
    val likeView = TextView(context)

    /** Кнопка «бесполезно». */
    val dislikeView = TextView(context)

    private var vote = VoteState.NONE
    private var likeCount = 0
    private var dislikeCount = 0
    private var onVoteClick: ((VoteState) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addView(likeView)
        addView(dislikeView)
        // The listener is read at click time, so one set after construction still receives clicks;
        // with none set, the click is dropped.
        likeView.setOnClickListener { onVoteClick?.invoke(nextVote(VoteState.LIKE)) }
        dislikeView.setOnClickListener { onVoteClick?.invoke(nextVote(VoteState.DISLIKE)) }
        render()
    }

    /** Слушатель нажатий: получает оценку, которую выбрал пользователь. */
    fun setOnVoteClickListener(listener: (VoteState) -> Unit) {
        onVoteClick = listener
    }

    fun setLikeViewVisibility(isVisible: Boolean) {
        likeView.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setDislikeViewVisibility(isVisible: Boolean) {
        dislikeView.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setLikeCount(count: Int) {
        likeCount = count
        render()
    }

    fun setDislikeCount(count: Int) {
        dislikeCount = count
        render()
    }

    /** Показать оценку текущего пользователя. */
    fun setVote(vote: VoteState) {
        this.vote = vote
        render()
    }

    /**
     * Pressing the already selected button yields NONE, so LIKE plus a like click gives NONE;
     * otherwise the pressed vote is returned, so switching from LIKE to DISLIKE takes one click.
     */
    private fun nextVote(pressed: VoteState): VoteState = if (vote == pressed) VoteState.NONE else pressed

    private fun render() {
        likeView.text = "👍 $likeCount"
        dislikeView.text = "👎 $dislikeCount"
        // At most one button is selected, since vote holds a single value.
        likeView.isSelected = vote == VoteState.LIKE
        dislikeView.isSelected = vote == VoteState.DISLIKE
    }
}
