/*
 * Shows the folder's photo in the all-photos item's image view, sized to that view's measured
 * width and height. It is used as a (View) -> Unit and ignores its argument, always acting on the
 * holder's image view.
 */
package ru.gardetra.showcase.gallery.presentation.adapter.holders

import android.view.View
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design.view_ext.Source

/** Реализация установщика изображения в [GalleryAllPhotosItemHolder]. */
internal class GalleryAllPhotosItemImageBinder(val folder: GalleryFolder, private val holder: GalleryAllPhotosItemHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        // Measured sizes stay zero until the view has been laid out, so the width and height
        // passed on only fit the view once it has been measured.
        val size = holder.imageView.measuredWidth
        val height: Int = holder.imageView.measuredHeight
        val newUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                folder.photo.imageUrl,
                size,
                height,
                PreviewerUrlUtil.ScaleMode.RESIZE)
        holder.imageView.setImage(Source.Image(newUrl))
    }
}
