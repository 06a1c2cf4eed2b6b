package ru.gardetra.sbis.news.data.observer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обозреватель ленты фильтра: новый подписчик сразу получает текущую ленту.
 */
class FeedFilterChangedObserver {

    private val filter = BehaviorSubject.create<NewsFilterInfo>()

    val feedFilterChangedObservable: Observable<NewsFilterInfo>
        get() = filter

    /** Выбрана лента [filterName]; [canReadAll] - её новости можно отметить прочитанными все сразу. */
    fun onFilterSelected(filterName: String?, canReadAll: Boolean = true) {
        val changed = filter.value?.filterName != filterName
        filter.onNext(NewsFilterInfo(filterName, changed, canReadAll))
    }

    private var source: Subscription? = null

    /** Следить за фильтром контроллера через [subscription]: она отключается вместе с обозревателем. */
    fun follow(subscription: Subscription) {
        source = subscription
    }

    fun dispose() {
        source?.disable()
        filter.onComplete()
    }
}
