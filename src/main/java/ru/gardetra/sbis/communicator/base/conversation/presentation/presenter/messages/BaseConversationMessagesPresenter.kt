package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.base.conversation.data.BaseConversationData
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.interactor.BaseConversationInteractor
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.BaseConversationState
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.BaseConversationStateCopier
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.ConversationEvent
import ru.gardetra.sbis.communicator.core.data.events.MessagesEvent
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

private const val ERROR_SEND_CONFIRMATION_DIALOG_TAG = "ERROR_SEND_CONFIRMATION_DIALOG_TAG"
private const val MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG =
    "MESSAGE_ATTACHMENT_ERROR_CONFIRMATION_DIALOG_TAG"

/** Задержка отображения прогресса изменений коллекции сообщений */
private const val COLLECTION_CHANGES_PROGRESS_DELAY_MS = 1000L

/** Интервал отправки команды пометки прочитанности сообщений */
private const val MARK_MESSAGES_INTERVAL_SECONDS = 2L

/** Задержка отображения троббера */
private const val THROBBER_DELAY_MS = 2000L

/**
 * Возвращает строку [prefix] + номер сообщения, декорированный для тестовой среды.
 * Если [BaseConversationMessage] не содержит текста или номера в тексте для копирования нет,
 * возвращается [prefix]
 */
internal fun String.plusMsgNumber(message: BaseConversationMessage): String {
    // With the text above, "Sent" becomes "Sent msgNum 42". An empty number adds nothing.
    return "" + this + message.testMessageNumber().takeIf { it.isNotEmpty() }?.let { " msgNum $it" }.orEmpty()
}

/**
 * Возвращает номер [BaseConversationMessage] из текста для копирования.
 * Если текст пустой или не содержит в себе номер [BaseConversationMessage], возвращается пустая строка
 */
private fun BaseConversationMessage.testMessageNumber(): String {
    // Needs a "№ " marker. The number is everything after the last one, trailing text included:
    // "a № 42" and "a № 1 № 42" both give "42".
    return message?.textForCopy?.toString()?.split("№ ")?.takeIf { it.size > 1 }?.last().orEmpty()
}

/**
 * Базовый презентер списка сообщений диалога: обработка колбэков контроллера, событий диалога,
 * пометка прочитанности, тробберы и отложенный прогресс.
 *
 * @param interactor интерактор данных диалога
 * @param router роутер экрана
 * @param collectionHelper помощник коллекции сообщений
 * @param state состояние экрана диалога
 */
abstract class BaseConversationMessagesPresenter<
        VIEW : BaseConversationMessagesView<MESSAGE>,
        MESSAGE : BaseConversationMessage,
        DATA : BaseConversationData,
        STATE : BaseConversationState,
        INTERACTOR : BaseConversationInteractor,
        ROUTER,
        HELPER : MessagesCollectionHelper,
        FILTER,
        EVENT : ConversationEvent,
        RESULT : BaseConversationInteractor.BaseConversationDataResult>(
    val interactor: INTERACTOR,
    val router: ROUTER,
    val collectionHelper: HELPER,
    var state: STATE
) {

    /** Подключённая view, null пока view не подключена. */
    var mView: VIEW? = null
        private set

    /** Текущие данные диалога. */
    var conversationData: DATA? = null
        private set

    /** Сообщения, показанные в списке. */
    var dataList: List<MESSAGE> = emptyList()
        private set

    /** Отложенный показ троббера загрузки старых сообщений. */
    internal var olderLoadingDelayJob: Job? = null

    /** Отложенный показ прогресса изменений коллекции. */
    private var collectionChangesProgressJob: Job? = null

    protected val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Обработчики, которые передаются в подписки интерактора и диспетчера. */
    internal val callbackParamsHandler: (HashMap<String, String>) -> Unit = CallbackParamsHandler(this)
    internal val themeCallbackParamsHandler: (HashMap<String, String>) -> Any? = ThemeCallbackParamsHandler(this)
    internal val conversationDataChangesHandler: (BaseConversationData) -> Unit = ConversationDataChangesHandler(this)
    internal val conversationDataLoadingResultHandler: (BaseConversationInteractor.BaseConversationDataResult) -> Unit =
        ConversationDataLoadingResultHandler(this)
    internal val conversationDataLoadingErrorHandler: (Throwable) -> Unit = ConversationDataLoadingErrorHandler(this)
    internal val conversationEventHandler: (ConversationEvent) -> Unit = ConversationEventHandler(this)

    open fun attachView(view: VIEW) {
        mView = view
        view.updateDataList(dataList, 0)
    }

    open fun detachView() {
        mView = null
    }

    /** Подписаться на показ клавиатуры: true скрывает клавиатуру. */
    fun observeHideKeyboard(hideKeyboard: LiveData<Boolean>): Job = presenterScope.launch {
        hideKeyboard.collectOnVM(HideKeyboardCollector(this@BaseConversationMessagesPresenter))
    }

    /** Заменить список сообщений. */
    fun swapDataList(list: List<MESSAGE>) {
        dataList = list
    }

    /** Копия состояния экрана для передачи другому презентеру. */
    @Suppress("UNCHECKED_CAST")
    fun copyState(): STATE = BaseConversationStateCopier(state).second as STATE

    /** Параметры колбэка обновления коллекции. */
    open fun handleCallbackParams(map: HashMap<String, String>) {
        when {
            MessagesEvent.THEME_CHANGED.isExistsIn(map) -> themeCallbackParamsHandler(map)
            collectionHelper.isActiveRequest(map) -> map.handleActiveRequestCallbackParams(this)
        }
    }

    /** Параметры колбэка о смене темы диалога. */
    open fun handleThemeCallbackParams(map: HashMap<String, String>) {
        mView?.updateDataList(dataList, 0)
    }

    @Suppress("UNCHECKED_CAST")
    open fun handleConversationDataChanges(data: BaseConversationData) {
        conversationData = data as DATA
        state.conversationUuid = data.conversationUuid
        state.isChannel = data.isChannel
    }

    open fun processConversationDataLoadingResult(result: BaseConversationInteractor.BaseConversationDataResult) {
        val data = result.data
        if (data != null) {
            handleConversationDataChanges(data)
        } else if (!result.fromCache) {
            mView?.hideLoading()
            mView?.showToast(R.string.communicator_conversation_not_found)
        }
    }

    open fun processConversationDataLoadingError(e: Throwable) {
        mView?.hideLoading()
        mView?.showToast(R.string.communicator_conversation_loading_error)
    }

    open fun handleConversationEvent(event: ConversationEvent) {
        when (event) {
            is ConversationEvent.QuoteMessage -> state.quotedMessageUuid = event.messageUuid
            ConversationEvent.MessageSent -> state.quotedMessageUuid = null
            ConversationEvent.ConversationClosed -> mView?.hideKeyboard()
        }
    }

    /** Перейти в коллекции к сообщению [anchorUuid], null — к началу диалога. */
    abstract fun changeCollectionPagination(anchorUuid: UUID?)

    /** Отправить пометку о прочтении сообщений [uuids] и групп сервисных сообщений [groups]. */
    protected abstract fun markMessagesAsRead(uuids: ArrayList<UUID>, groups: ArrayList<ServiceMessageGroup>)

    /** Пометить прочитанными накопленные за интервал сообщения и группы, если есть что помечать. */
    fun markAsRead(pair: Pair<ArrayList<UUID>, ArrayList<ServiceMessageGroup>>) {
        if (HasMarkAsReadUuids(pair) || HasMarkAsReadGroups(pair)) {
            markMessagesAsRead(MarkAsReadUuidsSelector(pair), MarkAsReadGroupsSelector(pair))
        }
    }

    /** Началась загрузка старых сообщений: троббер показывается, если загрузка идёт дольше задержки. */
    fun onOlderLoadingStarted() {
        olderLoadingDelayJob?.cancel()
        olderLoadingDelayJob = presenterScope.launch {
            delay(THROBBER_DELAY_MS)
            showOlderLoadingThrobber()
        }
    }

    /** Загрузка старых сообщений закончилась. */
    fun onOlderLoadingFinished() {
        olderLoadingDelayJob?.cancel()
        olderLoadingDelayJob = null
        mView?.showOlderLoadingProgress(false)
    }

    /** Коллекция начала меняться: прогресс показывается, если изменение идёт дольше задержки. */
    fun onCollectionChangesStarted() {
        collectionChangesProgressJob?.cancel()
        collectionChangesProgressJob = presenterScope.launch {
            delay(COLLECTION_CHANGES_PROGRESS_DELAY_MS)
            startDelayedProgressForCollectionChanges()
        }
    }

    /** Коллекция изменилась: новый список показывается, отложенный прогресс отменяется. */
    fun onCollectionChanged(list: List<MESSAGE>) {
        collectionChangesProgressJob?.cancel()
        collectionChangesProgressJob = null
        swapDataList(list)
        mView?.hideLoading()
        mView?.updateDataList(list, 0)
    }

    open fun onDestroy() {
        presenterScope.cancel()
        mView = null
    }
}
