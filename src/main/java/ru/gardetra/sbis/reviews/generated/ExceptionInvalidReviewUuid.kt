package ru.gardetra.sbis.reviews.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Отзыв с таким идентификатором не найден.
 */
class ExceptionInvalidReviewUuid(message: String? = null) : SbisException(message)
