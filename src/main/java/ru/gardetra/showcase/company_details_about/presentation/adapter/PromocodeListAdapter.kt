/*
 * Shows promocodes collapsed to the first MAX_COUNT entries, with a trailing "more" row, and
 * switches to the full list when that row is clicked. setContent keeps the unfiltered input in
 * originalList and builds the shown list from it. Toggling flips listExpanded and runs setContent
 * again on the stored list. Promocode clicks go straight to clickObserver through PromocodeHolder.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter

import android.view.ViewGroup

import io.reactivex.subjects.Subject

import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.company_details_about.R
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.MoreHolder
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.PromocodeHolder

/**
 * Адаптер списка промокодов
 */
internal class PromocodeListAdapter(
        private val clickObserver: Subject<Promocode>
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * Starts collapsed and is not reset by setContent, so content set while expanded stays
     * expanded.
     */
    private var listExpanded: Boolean = false

    /**
     * The last unfiltered input, reused by setListExpanded to rebuild the rows.
     */
    private var originalList: List<BaseItem<Any>>? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position)!!.type
    }

    override fun setContent(newContent: List<BaseItem<Any>>?, notifyDataSetChanged: Boolean) {
        originalList = newContent

        // Null or empty content is passed through unchanged, with no more row.
        if (newContent.isNullOrEmpty()) {
            super.setContent(newContent, notifyDataSetChanged)
            return
        }

        // With 5 items, the collapsed list is the first 3 plus a more row, and the expanded list
        // is all 5 plus a more row. With 3 or fewer items, the list is shown as is and no more row
        // is added.
        val list = if (!listExpanded) getListWithHideItem(newContent) else ArrayList(newContent)
        if (newContent.size > MAX_COUNT) {
            // The row's data is the current expanded flag, which its holder receives on bind.
            val moreItem = BaseItem<Any>(R.id.company_details_about_more_id, data = listExpanded)
            list.add(moreItem)
        }

        super.setContent(list, notifyDataSetChanged)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        return if (viewType == R.id.company_details_about_promocode_id) {
            PromocodeHolder(parent, clickObserver) as AbstractViewHolder<BaseItem<Any>>
        } else if (viewType == R.id.company_details_about_more_id) {
            // Clicking more flips the flag and rebuilds the rows from originalList.
            MoreHolder(parent) { setListExpanded(!listExpanded) } as AbstractViewHolder<BaseItem<Any>>
        } else {
            AbstractViewHolder(parent)
        }
    }

    private fun setListExpanded(listExpanded: Boolean) {
        this.listExpanded = listExpanded
        // Passes true as notifyDataSetChanged, so the rebuilt list is fully refreshed.
        setContent(originalList, true)
    }

    // Свёрнутый список показывает только первые MAX_COUNT элементов
    private fun getListWithHideItem(content: List<BaseItem<Any>>): MutableList<BaseItem<Any>> {
        // The check holds only when there are more than MAX_COUNT items. For example, 4 items give
        // lastIndex 3, so subList(0, 3) is used; with 3 items, 3 is not in 0..2, so the content
        // itself is returned.
        return if (MAX_COUNT in 0..content.lastIndex) {
            ArrayList(content).subList(0, MAX_COUNT)
        } else {
            content as MutableList<BaseItem<Any>>
        }
    }

    companion object {
        private const val MAX_COUNT = 3
    }

}
