/*
 * Binds review items, plus a button for showing all reviews, to rows, picking a holder by item
 * type. Review taps and votes go to the subjects passed in, which every ReviewHolder shares. The
 * button emits Unit on showAllReviewsClicks.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter

import android.view.ViewGroup

import io.reactivex.subjects.Subject

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.obnera.design.adapter.holder.hiddenregistry.HiddenRegistryButtonHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.ReviewHolder

/**
 * Адаптер списка отзывов
 */
internal class ReviewListAdapter(
        private val reviewClicks: Subject<ReviewViewModel>,
        private val showAllReviewsClicks: Subject<Unit>,
        private val voteClicks: Subject<Pair<ReviewViewModel, VoteState>>,
        private val isReviewElementsVisible: Boolean
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    override fun getItemViewType(position: Int): Int {
        // The item's type is used as the view type, and a null item throws here.
        return getItem(position)!!.type
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        return if (viewType == ru.obnera.design.R.id.obnera_design_to_hidden_registry_button) {
            // The button passes no data, only a Unit signal.
            HiddenRegistryButtonHolder<BaseItem<Any>>(parent) { showAllReviewsClicks.onNext(Unit) }
        } else {
            // Every type other than the button id, including unknown ones, gets a ReviewHolder.
            // isReviewElementsVisible is fixed at construction and is the same for all rows.
            ReviewHolder(parent, reviewClicks, voteClicks, isReviewElementsVisible)
        }
    }
}
