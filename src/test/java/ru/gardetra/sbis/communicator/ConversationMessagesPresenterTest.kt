package ru.gardetra.sbis.communicator

import java.util.ArrayList
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.communicator.base.conversation.data.BaseConversationData
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.interactor.BaseConversationInteractor
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.BaseConversationState
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.dispatcher.ConversationEvent
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.BaseConversationMessagesPresenter
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.BaseConversationMessagesView
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.MessagesCollectionHelper
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.plusMsgNumber
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

@RunWith(RobolectricTestRunner::class)
class ConversationMessagesPresenterTest {

    private class Msg(message: Message?) : BaseConversationMessage(message)

    private class View : BaseConversationMessagesView<Msg> {
        val toasts = mutableListOf<Int>()
        override fun showToast(textRes: Int) { toasts += textRes }
        override fun hideKeyboard() = Unit
        override fun showOlderLoadingProgress(show: Boolean) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun updateDataList(dataList: List<Msg>, offset: Int) = Unit
    }

    private class Presenter(helper: MessagesCollectionHelper) : BaseConversationMessagesPresenter<View, Msg, BaseConversationData,
            BaseConversationState, BaseConversationInteractor, Unit, MessagesCollectionHelper, Unit, ConversationEvent,
            BaseConversationInteractor.BaseConversationDataResult>(object : BaseConversationInteractor {}, Unit, helper, BaseConversationState()) {
        val pagination = mutableListOf<UUID?>()
        val marked = mutableListOf<Int>()
        override fun changeCollectionPagination(anchorUuid: UUID?) { pagination += anchorUuid }
        override fun markMessagesAsRead(uuids: ArrayList<UUID>, groups: ArrayList<ServiceMessageGroup>) {
            marked += uuids.size + groups.size
        }
    }

    private val target = UUID.randomUUID()
    private val helper = MessagesCollectionHelper().apply { setTarget(target, "req-1") }
    private val view = View()
    private val presenter = Presenter(helper).apply { attachView(view) }

    @Test
    fun activeRequestCallbackMovesPaginationToTheTargetOrReportsARemovedQuote() {
        presenter.handleCallbackParams(hashMapOf("request_id" to "req-1"))
        assertEquals(listOf<UUID?>(target), presenter.pagination)
        assertNull(helper.activeRequestId)

        helper.setTarget(target, "req-2")
        presenter.handleCallbackParams(hashMapOf("request_id" to "req-2", "quoted_message_removed" to "", "network_error" to ""))
        assertEquals(listOf(R.string.communicator_quoted_message_was_deleted), view.toasts)
        assertNull(helper.targetMessageUuid)
        // a callback of another request changes nothing
        presenter.handleCallbackParams(hashMapOf("request_id" to "req-3"))
        assertEquals(1, presenter.pagination.size)
    }

    @Test
    fun markAsReadSendsOnlyWhenThereIsSomethingToMark() {
        presenter.markAsRead(arrayListOf<UUID>() to arrayListOf())
        presenter.markAsRead(arrayListOf<UUID>() to arrayListOf(ServiceMessageGroup()))
        assertEquals(listOf(1), presenter.marked)
    }

    @Test
    fun messageNumberIsTakenAfterTheLastMarker() {
        assertEquals("Sent msgNum 42", "Sent".plusMsgNumber(Msg(Message(textForCopy = "Привет № 42"))))
        assertEquals("Sent", "Sent".plusMsgNumber(Msg(Message(textForCopy = "Привет"))))
    }
}
