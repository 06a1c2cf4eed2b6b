package ru.gardetra.showcase.gallery.presentation.adapter.holders

import android.widget.ImageView
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Холдер альбома галереи: обложка загружается, когда её размер известен.
 *
 * @property photoView обложка альбома
 */
internal class GalleryAlbumItemHolder(val photoView: ImageView) : AbstractViewHolder<GalleryFolder>(photoView) {

    override fun bind(dataModel: GalleryFolder) {
        val binder = GalleryAlbumItemImageBinder(dataModel, this)
        photoView.post { binder(photoView) }
    }
}
