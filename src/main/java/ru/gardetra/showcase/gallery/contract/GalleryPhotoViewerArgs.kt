package ru.gardetra.showcase.gallery.contract

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs

/**
 * Фото галереи для слайдера вьювера.
 *
 * @property title название альбома фото
 * @property imageUrl адрес фото
 */
@Parcelize
data class GalleryPhotoViewerArgs(
    override val title: String,
    override val imageUrl: String
) : ImageViewerArgs
