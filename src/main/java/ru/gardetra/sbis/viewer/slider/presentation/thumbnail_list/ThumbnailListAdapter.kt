/*
 * Binds ThumbnailListItem values to data-bound thumbnail rows of a RecyclerView. Every bound row
 * also receives the shared ThumbnailListViewModel, so a tap can report its item. The whole list is
 * swapped at once through items.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.viewer.databinding.ViewerSliderThumbnailListItemBinding

/**
 * Лента миниатюр слайдера: каждая миниатюра связана с [viewModel], нажатие выбирает её файл.
 */
class ThumbnailListAdapter(
    private val viewModel: ThumbnailListViewModel
) : RecyclerView.Adapter<ThumbnailListAdapter.Holder>() {

    /** Миниатюры по порядку файлов. */
    var items: List<ThumbnailListItem> = emptyList()
        set(value) {
            field = value
            // Any new list, even an equal one, redraws every row, because no diff is made.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewerSliderThumbnailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        thumbnailListItem = items[position]
        // The adapter's field is named explicitly because, inside with, plain viewModel would mean
        // the binding's own property.
        viewModel = this@ThumbnailListAdapter.viewModel
        // Applies the bindings now rather than on the next frame, so a recycled row shows its new
        // item at once.
        executePendingBindings()
    }

    /** @SelfDocumented */
    class Holder(val binding: ViewerSliderThumbnailListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
