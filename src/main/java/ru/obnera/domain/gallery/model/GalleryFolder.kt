package ru.obnera.domain.gallery.model

/**
 * Папка (альбом) галереи компании.
 *
 * @property id идентификатор папки
 * @property title название
 * @property subtitle подпись с числом фото
 * @property logo обложка альбома
 * @property photo фото для списка всех фото
 */
data class GalleryFolder(
    val id: Long,
    val title: String,
    val subtitle: String,
    val logo: GalleryImage,
    val photo: GalleryImage
)
