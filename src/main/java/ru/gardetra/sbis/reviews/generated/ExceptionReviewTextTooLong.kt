package ru.gardetra.sbis.reviews.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Текст отзыва длиннее допустимого.
 */
class ExceptionReviewTextTooLong(message: String? = null) : SbisException(message)
