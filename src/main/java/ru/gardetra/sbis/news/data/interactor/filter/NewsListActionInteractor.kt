package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Completable
import ru.gardetra.sbis.socnet.generated.FeedAnchor

/**
 * Отметки прочтения ленты.
 */
interface NewsListActionInteractor {

    /** Прочитать все новости. */
    fun readAll(): Completable

    /** Прочитать новость [anchor] и все новости ниже неё. */
    fun readAllBelow(anchor: FeedAnchor): Completable
}
