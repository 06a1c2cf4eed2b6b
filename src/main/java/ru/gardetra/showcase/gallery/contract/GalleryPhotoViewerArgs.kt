package ru.gardetra.showcase.gallery.contract

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фото галереи для слайдера вьювера.
 *
 * @property title название альбома фото
 * @property imageUrl адрес фото
 */
@Parcelize
data class GalleryPhotoViewerArgs(
    override val title: String,
    val imageUrl: String
) : ViewerArgs
