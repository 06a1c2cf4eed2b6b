/*
 * Reads the news feed from the feed controller and maps each record to a list item through
 * FeedListItemMapper. Page reads run on the IO scheduler with no observeOn. Single and batch
 * re-reads run on the IO scheduler as well, but they deliver on the main thread. The refresh
 * overloads reuse the read paths, and change notifications come from the controller's
 * data-refreshed subscription.
 */
package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.news.data.mapper.FeedListItemMapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedListFilter

/**
 * Команды чтения ленты через контроллер ленты: порция списка, отдельная новость и перечитывание новостей.
 */
internal class FeedListCommand(
    private val controller: () -> FeedController,
    private val mapper: FeedListItemMapper
) : BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>,
    ReadObservableCommand<UniversalBindingItem>,
    RefreshListCommand {

    override fun list(filter: FeedListFilter): Observable<PagedListResult<UniversalBindingItem>> =
        Observable.fromCallable {
            // This one-element array is passed to the controller's list call and read afterwards
            // as the has-more flag; if the controller leaves it untouched, it stays false.
            val hasMore = BooleanArray(1)
            val page = controller().list(filter, hasMore).map<_, UniversalBindingItem>(mapper::map)
            PagedListResult(page, hasMore[0])
        }.subscribeOn(Schedulers.io())

    // Контроллер сам синхронизирует ленту и сообщает об изменениях событием, поэтому обновление - то же чтение
    override fun refresh(filter: FeedListFilter): Observable<PagedListResult<UniversalBindingItem>> = list(filter)

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedFeedControllerCallback): Subscription =
        controller().subscribeDataRefreshed(callback)

    override fun read(uuid: UUID?): Observable<UniversalBindingItem> {
        // A null id completes at once without emitting anything and without calling the
        // controller.
        uuid ?: return Observable.empty()
        // listOfNotNull with flatMapIterable turns a missing record into an empty completion;
        // returning null straight from fromCallable would end in an error instead.
        return Observable.fromCallable { listOfNotNull(controller().read(uuid)) }
            .flatMapIterable { it }
            .map<UniversalBindingItem>(mapper::map)
            .subscribeOn(Schedulers.io())
            // Перечитанная новость заменяется в списке на главном потоке
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun refresh(uuid: UUID?): Observable<UniversalBindingItem> = read(uuid)

    override fun refresh(ids: List<String>, sessionId: String): Observable<List<UniversalBindingItem>> =
        Observable.fromCallable {
            // Ids that are not valid UUIDs are dropped, and so are ids the controller returns null
            // for, so the result can be shorter than ids; for example, one malformed id, one
            // unknown id and one found id yield a single item.
            ids.mapNotNull { id -> runCatching { UUID.fromString(id) }.getOrNull()?.let(controller()::read) }
                .map<_, UniversalBindingItem>(mapper::map)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
