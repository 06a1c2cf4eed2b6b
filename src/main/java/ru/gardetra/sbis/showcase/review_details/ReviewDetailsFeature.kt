package ru.gardetra.sbis.showcase.review_details

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

/**
 * Фича карточки отзыва.
 */
fun interface ReviewDetailsFeature : Feature {

    /**
     * Карточка отзыва [reviewUuid] (внешний идентификатор [reviewIdo]); нажатие на заголовок выполняет
     * [titleAction], на заголовок открытой из неё покупки - [reviewTitleActionToPurchase].
     */
    fun createReviewDetailsFragment(
        reviewUuid: UUID,
        reviewIdo: String,
        titleAction: ReviewDetailsTitleAction,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction
    ): Fragment
}
