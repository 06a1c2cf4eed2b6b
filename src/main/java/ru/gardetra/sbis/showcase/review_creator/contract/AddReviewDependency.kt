package ru.gardetra.sbis.showcase.review_creator.contract

/**
 * Внешние зависимости создания отзыва.
 */
interface AddReviewDependency
