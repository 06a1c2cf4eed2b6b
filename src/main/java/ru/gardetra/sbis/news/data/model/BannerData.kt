package ru.gardetra.sbis.news.data.model

/**
 * Баннер новости.
 *
 * @property imageUrl картинка
 * @property backgroundColor цвет фона
 */
data class BannerData(
    val imageUrl: String?,
    val backgroundColor: String? = null
)
