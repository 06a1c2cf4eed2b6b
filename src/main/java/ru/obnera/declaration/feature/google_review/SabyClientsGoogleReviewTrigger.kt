package ru.obnera.declaration.feature.google_review

/**
 * События, после которых приложение может попросить оценку в магазине приложений.
 */
enum class SabyClientsGoogleReviewTrigger {
    /** Заказ оценён высоко. */
    GOOD_RATING_ORDER_REVIEW
}
