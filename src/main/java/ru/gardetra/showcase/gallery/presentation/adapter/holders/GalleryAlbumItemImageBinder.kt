/*
 * Shows the folder's logo in the album item's photo view, sized to that view's measured width and
 * height. It is used as a (View) -> Unit and ignores its argument, always acting on the holder's
 * photo view.
 */
package ru.gardetra.showcase.gallery.presentation.adapter.holders

import android.view.View
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design.view_ext.Source

/** Реализация установщика изображения в [GalleryAlbumItemHolder]. */
internal class GalleryAlbumItemImageBinder(val folder: GalleryFolder, private val holder: GalleryAlbumItemHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        // Measured sizes stay zero until the view has been laid out, so the width and height
        // passed on only fit the view once it has been measured.
        val size = holder.photoView.measuredWidth
        val height: Int = holder.photoView.measuredHeight
        val newUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                folder.logo.imageUrl,
                size,
                height,
                PreviewerUrlUtil.ScaleMode.RESIZE)
        holder.photoView.setImage(Source.Image(newUrl))
    }
}
