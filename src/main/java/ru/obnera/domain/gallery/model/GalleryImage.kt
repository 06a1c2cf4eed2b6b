package ru.obnera.domain.gallery.model

/**
 * Картинка галереи.
 *
 * @property imageUrl адрес картинки
 */
data class GalleryImage(val imageUrl: String)
