package ru.gardetra.sbis.socnet_rating.data.model

/**
 * Данные рейтинга объекта.
 *
 * @property uuid объект рейтинга
 * @property viewsCount число просмотров
 * @property isCanEstimation можно оценить
 * @property anchorViewTag тег view, к которой привязывается панель действий
 */
data class SocnetRatingData(
    val uuid: String?,
    val viewsCount: Int = 0,
    val isCanEstimation: Boolean = false,
    val anchorViewTag: String? = null
) {
    /** Есть ли просмотры. */
    fun hasViews(): Boolean = viewsCount > 0
}
