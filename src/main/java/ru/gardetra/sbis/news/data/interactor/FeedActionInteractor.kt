/*
 * Turns news actions and read marks into Completables that call the feed controller on the IO
 * scheduler. The controller is taken from the provider lambda only when a subscriber runs the
 * work.
 */
package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Действия над новостями и отметки прочтения ленты через контроллер ленты.
 */
internal class FeedActionInteractor(
    private val controller: () -> FeedController
) : NewsActionHandler, NewsListActionInteractor {

    /**
     * A malformed newsId makes UUID.fromString throw inside fromAction, so the failure arrives as
     * the Completable's error.
     */
    override fun perform(newsId: String, action: ActionOnNews): Completable =
        Completable.fromAction { controller().performAction(UUID.fromString(newsId), action) }
            .subscribeOn(Schedulers.io())

    override fun readAll(): Completable =
        Completable.fromAction { controller().markAllRead() }.subscribeOn(Schedulers.io())

    override fun readAllBelow(anchor: FeedAnchor): Completable =
        Completable.fromAction { controller().markReadBelow(anchor) }.subscribeOn(Schedulers.io())
}
