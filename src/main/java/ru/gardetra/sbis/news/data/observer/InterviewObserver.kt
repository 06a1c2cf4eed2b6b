package ru.gardetra.sbis.news.data.observer

import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver

/**
 * Обозреватель изменений опросов: рассылает параметры изменения включённым подпискам.
 */
class InterviewObserver : RatingObserver()
