package ru.gardetra.showcase.gallery.presentation.adapter.holders

import android.widget.ImageView
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Холдер фото в списке всех фото: фото загружается, когда его размер известен.
 *
 * @property imageView фото
 */
internal class GalleryAllPhotosItemHolder(val imageView: ImageView) : AbstractViewHolder<GalleryFolder>(imageView) {

    override fun bind(dataModel: GalleryFolder) {
        val binder = GalleryAllPhotosItemImageBinder(dataModel, this)
        imageView.post { binder(imageView) }
    }
}
