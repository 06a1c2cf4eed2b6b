/*
 * Shows gallery folders as fixed-height image cells, choosing album-cover or photo holders once
 * per adapter from showAlbums. Replacing items rebinds the whole list. Clicks report only the
 * adapter position, and the callback looks the item up itself.
 */
package ru.gardetra.showcase.gallery.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.showcase.gallery.R
import ru.gardetra.showcase.gallery.presentation.adapter.holders.GalleryAlbumItemHolder
import ru.gardetra.showcase.gallery.presentation.adapter.holders.GalleryAllPhotosItemHolder

/**
 * Адаптер галереи: обложки альбомов или фото альбома.
 *
 * @param showAlbums true - обложки альбомов, false - фото
 * @param onItemClick нажатие на элемент в позиции
 */
internal class GalleryAdapter(
    private val showAlbums: Boolean,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<AbstractViewHolder<GalleryFolder>>() {

    /** Элементы списка. */
    var items: List<GalleryFolder> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Full refresh on every assignment with no diffing, so even an equal list rebinds
            // every cell.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<GalleryFolder> {
        val view = SimpleDraweeView(parent.context).apply {
            // Height comes from a dimension resource, so every cell has the same height whatever
            // the image.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.showcase_gallery_item_height)
            )
        }
        val holder = if (showAlbums) GalleryAlbumItemHolder(view) else GalleryAllPhotosItemHolder(view)
        // Set once per holder at creation. The position is read at click time, so a recycled
        // holder reports its current position, and a click while the position is NO_POSITION is
        // dropped.
        view.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<GalleryFolder>, position: Int) {
        holder.bind(items[position])
    }
}
