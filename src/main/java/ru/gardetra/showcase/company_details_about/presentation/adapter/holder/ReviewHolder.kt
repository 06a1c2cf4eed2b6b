/*
 * Lays out a review row entirely in code: a vertical LinearLayout holding author, text and a
 * horizontal row of like and dislike counters. Child views are created once per holder. Each bind
 * refills them and replaces the click listeners, which push into subjects shared with the owner.
 * The vote row's visibility is fixed in init, because the flag is a constructor parameter.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import io.reactivex.subjects.Subject
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.company_details_about.R

/**
 * Холдер отзыва: автор, оценка, текст и кнопки "полезно"/"бесполезно".
 * Нажатие на отзыв уходит в [reviewClicks], оценка - в [voteClicks];
 * без [isReviewElementsVisible] кнопки оценки скрыты.
 */
internal class ReviewHolder(
    parent: ViewGroup,
    private val reviewClicks: Subject<ReviewViewModel>,
    private val voteClicks: Subject<Pair<ReviewViewModel, VoteState>>,
    private val isReviewElementsVisible: Boolean
) : AbstractViewHolder<BaseItem<Any>>(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    private val authorView = TextView(parent.context).apply { id = R.id.company_details_about_review_author }
    private val textView = TextView(parent.context).apply { id = R.id.company_details_about_review_text }
    private val likeView = TextView(parent.context).apply { id = R.id.company_details_about_review_like }
    private val dislikeView = TextView(parent.context).apply { id = R.id.company_details_about_review_dislike }

    init {
        (itemView as LinearLayout).apply {
            addView(authorView)
            addView(textView)
            addView(LinearLayout(context).apply {
                addView(likeView)
                addView(dislikeView)
                // Set only here, never in bind, so a holder keeps the visibility it was created
                // with.
                isVisible = isReviewElementsVisible
            })
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The item data must be a ReviewViewModel; any other type throws ClassCastException.
        val review = dataModel.data as ReviewViewModel
        // Resource string formatted with the author's name and the rating as its two arguments.
        authorView.text = itemView.resources.getString(
            R.string.company_details_about_review_author_rating, review.author.name, review.rating
        )
        textView.text = review.text
        // Empty review text hides the view, so the row shrinks to author and votes.
        textView.isVisible = review.text.isNotEmpty()
        // Counts are shown as plain numbers, e.g. 12 likes and 0 dislikes show "12" and "0".
        likeView.text = review.reactions.likes.toString()
        dislikeView.text = review.reactions.dislikes.toString()
        itemView.setOnClickListener { reviewClicks.onNext(review) }
        // Emits the review paired with the chosen vote; applying the vote is left to the
        // subscriber.
        likeView.setOnClickListener { voteClicks.onNext(review to VoteState.LIKE) }
        dislikeView.setOnClickListener { voteClicks.onNext(review to VoteState.DISLIKE) }
    }
}
