package ru.gardetra.sbis.socnet_rating.data.controller

import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver

/**
 * Контроллер рейтинга объектов: данные рейтинга и оценка объекта пользователем.
 */
interface RatingController {

    /** Обозреватель изменений рейтинга, общий для всех панелей этого контроллера. */
    val ratingObserver: RatingObserver

    /** Рейтинг объекта [uuid]. */
    fun getRating(uuid: String): SocnetRatingData

    /** Оценить объект [uuid]: [positive] - положительно; возвращает новый рейтинг. */
    fun estimate(uuid: String, positive: Boolean): SocnetRatingData
}
