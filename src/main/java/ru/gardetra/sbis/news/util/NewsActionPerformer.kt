package ru.gardetra.sbis.news.util

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.socnet.generated.ActionOnNews

/**
 * Выполняет действия над новостями: обычные — с диалогом ожидания, фоновые — без него.
 * Действия без сети не выполняются.
 */
abstract class NewsActionPerformer(
    private val actionHandler: NewsActionHandler,
    private val networkUtils: NetworkUtils
) {

    private var runningActions = 0

    /** Экран, показывающий диалог ожидания, null — экран не подключён. */
    abstract fun getDialogContainer(): WaitDialogContainer?

    /** Фоновое действие [action] над новостью [newsId]. */
    fun performAsyncAction(newsId: String, action: ActionOnNews): Disposable =
        actionHandler.perform(newsId, action).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()

    /** Действие [action] над новостью [newsId] с диалогом ожидания. */
    fun performAction(newsId: String, action: ActionOnNews): Disposable =
        performAction(actionHandler.perform(newsId, action))

    /** Выполнить [completable] с диалогом ожидания. */
    fun performAction(completable: Completable): Disposable {
        if (!networkUtils.isConnected()) return Completable.complete().subscribe()
        runningActions++
        updateWaitDialog()
        return completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .doFinally {
                runningActions--
                updateWaitDialog()
            }
            .subscribe()
    }

    /** Показать или скрыть диалог ожидания по числу выполняемых действий. */
    fun updateWaitDialog() {
        val container = getDialogContainer() ?: return
        if (runningActions > 0) container.showWaitDialog() else container.hideWaitDialog()
    }
}
