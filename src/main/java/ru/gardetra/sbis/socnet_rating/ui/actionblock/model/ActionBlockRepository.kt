package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import ru.gardetra.sbis.socnet_rating.data.controller.RatingController
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Репозиторий рейтинга панели действий.
 */
class ActionBlockRepository(private val controller: RatingController) {

    /** @SelfDocumented */
    fun getRating(uuid: String): SocnetRatingData = controller.getRating(uuid)

    /** @SelfDocumented */
    fun estimate(uuid: String, positive: Boolean): SocnetRatingData = controller.estimate(uuid, positive)
}
