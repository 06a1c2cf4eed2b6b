package ru.gardetra.sbis.news.data.observer.comment

import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver

/**
 * Обозреватель изменений счётчиков комментариев: рассылает параметры изменения включённым подпискам.
 */
class CommentCounterObserver : RatingObserver()
