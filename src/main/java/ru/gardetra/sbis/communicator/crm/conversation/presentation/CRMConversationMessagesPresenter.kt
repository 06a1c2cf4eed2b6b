/*
 * Drives the CRM chat message screen on top of the shared base presenter. The list component loads
 * pages by filter, and each collection it emits is mapped to display models, shown, and its unread
 * incoming messages are marked read. initFilter is the one filter shared by the whole flow: init
 * loads it, and anchored pages are copies of it. Its requestId is also what collectionHelper is
 * targeted with. Controller refresh events go to the base handler, and a theme change for this
 * consultation resets the list to its start. Sending runs on the IO dispatcher and then resets the
 * list. onDestroy must disable the subscription and dispose the component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator.base.conversation.data.BaseConversationData
import ru.gardetra.sbis.communicator.base.conversation.interactor.BaseConversationInteractor
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListSizeSettings
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.BaseConversationState
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.ConversationEvent
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.BaseConversationMessagesPresenter
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.BaseConversationMessagesView
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.MessagesCollectionHelper
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.collectOnVM
import ru.gardetra.sbis.communicator.common.message_panel.MessagePanelMessageService
import ru.gardetra.sbis.communicator.common.message_panel.MessagePanelMessageServiceHelper
import ru.gardetra.sbis.communicator.core.data.events.MessagesEvent
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup
import ru.gardetra.sbis.design.message_panel.domain.QuoteMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.SendMessageUseCase

/**
 * Презентер списка сообщений чата CRM: показывает коллекцию компонента списка, помечает входящие
 * прочитанными и отправляет сообщения через сервис панели сообщений.
 *
 * @param coreConversationInfo сведения о чате
 * @param listComponent компонент списка сообщений графа чата
 * @param messageService сервис отправки сообщений
 */
internal class CRMConversationMessagesPresenter(
    router: CRMConversationRouterImpl,
    private val coreConversationInfo: CRMCoreConversationInfo,
    private val listComponent: ConversationListComponent<CRMConversationMessage>,
    private val messageService: MessagePanelMessageService = MessagePanelMessageService(),
    private val messageServiceHelper: MessagePanelMessageServiceHelper = MessagePanelMessageServiceHelper()
) : BaseConversationMessagesPresenter<
        BaseConversationMessagesView<CRMConversationMessage>,
        CRMConversationMessage,
        BaseConversationData,
        BaseConversationState,
        BaseConversationInteractor,
        CRMConversationRouterImpl,
        MessagesCollectionHelper,
        MessageCollectionFilter,
        ConversationEvent,
        BaseConversationInteractor.BaseConversationDataResult>(
    object : BaseConversationInteractor {},
    router,
    MessagesCollectionHelper(),
    BaseConversationState()
) {

    // Built once with the current user's UUID; each message is then mapped together with its own
    // senderUuid.
    private val mapper = CRMMessageMapper(coreConversationInfo.currentUserUuid)

    // First-page filter: this consultation, the page size from the list settings, and a random
    // requestId made once per presenter. Copies of it keep that requestId.
    private val initFilter = MessageCollectionFilter(
        coreConversationInfo.consultationUuid,
        pageSize = ConversationListSizeSettings.listSize,
        requestId = UUID.randomUUID().toString()
    )

    /** Колбэки обновления данных контроллера передаются презентеру на главном потоке. */
    private val refreshSubscription = messageService.controller.dataRefreshed().subscribe(
        object : DataRefreshedMessageControllerCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                // The callback returns at once. The parameter map is handled later, in a coroutine
                // of presenterScope.
                presenterScope.launch { callbackParamsHandler(param) }
            }
        }
    )

    // Conversation data is passed as coming from cache with no interactor call, because the
    // consultation info already holds the UUID and the channel flag.
    init {
        // Данные чата известны из сведений о консультации
        conversationDataLoadingResultHandler(
            BaseConversationInteractor.BaseConversationDataResult(
                BaseConversationData(coreConversationInfo.consultationUuid, coreConversationInfo.isChannel),
                fromCache = true
            )
        )
        presenterScope.launch {
            // Runs for as long as presenterScope lives. A null value means nothing is loaded yet,
            // and it is skipped.
            listComponent.collection.collectOnVM { collection ->
                collection ?: return@collectOnVM
                showCollection(collection.items.map { mapper.map(it, it.senderUuid) })
            }
        }
        // Контроллер сразу отдаёт кэш, а синхронизировав чат, сообщает о запросе: тогда список перечитывается
        collectionHelper.setTarget(null, initFilter.requestId)
        // Starts loading with the first-page filter. The helper was targeted at the same requestId
        // just above.
        listComponent.initCollection(initFilter)
    }

    override fun attachView(view: BaseConversationMessagesView<CRMConversationMessage>) {
        super.attachView(view)
        // Loading is shown only if the component has no collection yet. A view attached after data
        // arrived gets no loading state.
        if (listComponent.collection.value == null) view.showLoading()
    }

    /** Показать новый список и пометить прочитанными непрочитанные входящие. */
    private fun showCollection(list: List<CRMConversationMessage>) {
        // The base presenter receives the mapped list first; read marking follows for the same
        // list.
        onCollectionChanged(list)
        // Example: incoming unread A, incoming read B and outgoing unread C give [A]. Outgoing
        // messages are never included.
        val unread = list.filter { !it.isOutgoing && !it.message.isRead }.map { it.message.uuid }
        // The second half of the pair, the service message groups, is always empty here.
        markAsRead(ArrayList(unread) to arrayListOf())
    }

    /** Экран уходит: диалог закрыт, клавиатура скрывается. */
    override fun detachView() {
        // ConversationClosed is handled while the view is still attached, before the base detaches
        // it.
        conversationEventHandler(ConversationEvent.ConversationClosed)
        super.detachView()
    }

    override fun changeCollectionPagination(anchorUuid: UUID?) {
        // Долгая смена коллекции показывает прогресс; без якоря компонент возвращается к фильтру начала чата
        onCollectionChangesStarted()
        // Example: anchor X gives initFilter with anchorMessageUuid = X, keeping the consultation,
        // page size and requestId. A null anchor passes null to the component.
        listComponent.changeFilter(anchorUuid?.let { initFilter.copy(anchorMessageUuid = it) })
    }

    /**
     * Диалог чата изменился (в него ушёл быстрый ответ из уведомления или пришёл ответ оператора): список
     * перечитывается, а синхронизировав диалог, контроллер сообщает о запросе, и список читается ещё раз.
     */
    override fun handleThemeCallbackParams(map: HashMap<String, String>) {
        // The event is ignored if its THEME_CHANGED value differs from this consultation's UUID as
        // a string.
        if (map[MessagesEvent.THEME_CHANGED.key] != coreConversationInfo.consultationUuid?.toString()) return
        // Targets the helper at the initial requestId again, the same step init takes before its
        // first load.
        collectionHelper.setTarget(null, initFilter.requestId)
        changeCollectionPagination(null)
    }

    /** Передать консультацию другому оператору. */
    fun onAnotherOperatorClick() {
        // Does nothing while the consultation UUID is null; otherwise it is passed to the router's
        // openAnotherOperator.
        coreConversationInfo.consultationUuid?.let(router::openAnotherOperator)
    }

    override fun markMessagesAsRead(uuids: ArrayList<UUID>, groups: ArrayList<ServiceMessageGroup>) {
        // Without a consultation UUID nothing is marked. Service groups are not used, and an empty
        // UUID list makes no controller call.
        val conversationUuid = coreConversationInfo.consultationUuid ?: return
        if (uuids.isNotEmpty()) messageService.controller.markMessagesAsRead(conversationUuid, uuids)
    }

    /** Отправить текст [text]: цитатой, если выбрано сообщение для ответа; пустой текст не отправляется. */
    fun sendMessage(text: String) {
        // Example: "  hi " is sent as "hi", while "   " returns at once.
        val message = text.trim().takeIf { it.isNotEmpty() } ?: return
        val conversationUuid = coreConversationInfo.consultationUuid
        val useCase = state.quotedMessageUuid?.let { QuoteMessageUseCase(conversationUuid, it) }
            ?: SendMessageUseCase(conversationUuid)
        presenterScope.launch {
            // Only the send call runs on the IO dispatcher; the result is handled back in
            // presenterScope.
            val result = withContext(Dispatchers.IO) { messageService.send(useCase, message, emptyList()) }
            // A null result and an error result are treated the same way: a toast is shown and the
            // list is not reset.
            if (result == null || messageServiceHelper.isResultError(result)) {
                mView?.showToast(R.string.communicator_crm_chat_send_error)
                return@launch
            }
            // On success the base handles MessageSent first, and then the list returns to its
            // first page.
            conversationEventHandler(ConversationEvent.MessageSent)
            changeCollectionPagination(null)
        }
    }

    override fun onDestroy() {
        // Stops the refresh callbacks first, then releases the list component, then runs the base
        // teardown.
        refreshSubscription.disable()
        listComponent.dispose()
        super.onDestroy()
    }
}
