/*
 * Stand-in for the platform's rating service (the social network server that stores views and estimations of objects,
 * not part of this project): keeps the ratings of this run in memory.
 */
package ru.gardetra.sbis.socnet_rating.data.controller

import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver

/**
 * Рейтинг объектов в памяти: каждый объект можно оценить один раз.
 */
class LocalRatingController : RatingController {

    override val ratingObserver = RatingObserver()

    private val estimated = ConcurrentHashMap<String, Boolean>()

    override fun getRating(uuid: String) = SocnetRatingData(uuid, isCanEstimation = !estimated.containsKey(uuid))

    override fun estimate(uuid: String, positive: Boolean): SocnetRatingData {
        estimated.putIfAbsent(uuid, positive)
        return getRating(uuid)
    }
}
