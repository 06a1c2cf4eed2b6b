package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list

/**
 * Миниатюра в ленте слайдера вьювера.
 *
 * @property position позиция файла в слайдере
 * @property previewUri ссылка на превью; null - без превью
 * @property isSelected миниатюра открытого сейчас файла
 */
data class ThumbnailListItem(
    val position: Int,
    val previewUri: String?,
    val isSelected: Boolean = false
)
