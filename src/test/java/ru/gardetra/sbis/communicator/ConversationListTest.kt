/*
 * Tests the conversation component graph that the application's plugin feature builds, with a fake
 * storage and repository in place of real data. The fake storage records every filter it receives
 * and answers with a marker text, so the test can tell which call produced the shown collection.
 * chat() asks the plugin manager for CRMConversationFeature and builds a component for the fixed
 * consultation and user. The tests then check the list component's filter handling and disposal,
 * the list view model's empty-list stub for each conversation kind, and the read command and
 * router.
 */
package ru.gardetra.sbis.communicator

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListSizeSettings
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationFeature
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.presentation.CRMConversationListViewModel
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage
import ru.gardetra.sbis.communicator.generated.Message
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ConversationListTest {

    /**
     * Collection storage fake: init and changeFilter append their filter to `filters` in call
     * order. get returns an "init" item and changeFilter returns a "changed" item, so the shown
     * text tells which path delivered the collection.
     */
    private class Storage : ConversationCollectionStorage {
        val filters = mutableListOf<MessageCollectionFilter>()
        var disposed = false
        override suspend fun init(filter: MessageCollectionFilter) { filters += filter }
        override suspend fun get() = HierarchyCollectionOfMessage(arrayListOf(Message(text = "init")))
        override suspend fun changeFilter(filter: MessageCollectionFilter): HierarchyCollectionOfMessage {
            filters += filter
            return HierarchyCollectionOfMessage(arrayListOf(Message(text = "changed")))
        }
        /**
         * dispose only raises a flag. The test checks this flag and then checks that later filter
         * changes no longer reach the storage.
         */
        override fun dispose() { disposed = true }
    }

    private val known = UUID.randomUUID()
    private val repository = object : CRMConversationRepository {
        override fun create() = Message()
        // Only the `known` UUID yields a message, and its sender is `me`, so the read command
        // should mark it outgoing. Any other UUID yields null. `me` is read when read() runs,
        // after the class is fully initialised, so declaring it later is fine.
        override fun read(uuid: UUID, refresh: Boolean) = if (uuid == known) Message(uuid, senderUuid = me) else null
        override fun update(message: Message) = message
        override fun delete(uuid: UUID) = true
    }

    /**
     * One ViewModelStore is shared by every chat() call in a test instance, so
     * ViewModelProvider(owner) in the second test queries the same store the graph was built with.
     */
    private val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
    private val consultation = UUID.randomUUID()
    private val me = UUID.randomUUID()

    /** Граф чата из фичи плагина, как его строит приложение. */
    private fun chat(storage: ConversationCollectionStorage, isChannel: Boolean = false) =
        (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(CRMConversationFeature::class.java)!!
            .createConversationComponent(owner, CRMCoreConversationInfo(consultation, me, isChannel), storage, repository, object : CRMConversationDependency {
                // The dependency returns a bare VIEW intent carrying the consultation under
                // "consultation". The router test reads that extra back from the started intent.
                override fun getAnotherOperatorIntent(context: Context, consultationUuid: UUID) =
                    Intent(Intent.ACTION_VIEW).putExtra("consultation", consultationUuid)
            })

    @Test
    fun listComponentShowsTheCollectionOfItsFilterAndFollowsFilterChanges() {
        val storage = Storage()
        val component = chat(storage).getConversationListComponent()
        // Runs work posted to the main looper while the component was created, before
        // initCollection is called.
        shadowOf(Looper.getMainLooper()).idle()
        val start = MessageCollectionFilter(consultation, pageSize = ConversationListSizeSettings.pageSize)
        component.initCollection(start)
        // The collection is delivered asynchronously, so the test waits for the "init" marker
        // instead of reading the value at once.
        idleUntil { component.collection.value?.items?.firstOrNull()?.text == "init" }
        assertEquals("init", component.collection.value!!.items[0].text)

        // `older` differs from `start` only by an anchor, so the equality check on the recorded
        // filters can tell the two apart.
        val older = start.copy(anchorMessageUuid = UUID.randomUUID())
        component.changeFilter(older)
        idleUntil { component.collection.value?.items?.firstOrNull()?.text == "changed" }
        // With a null filter the storage receives the init filter again, which makes three
        // recorded entries: start, older, start.
        component.changeFilter(null)
        idleUntil { storage.filters.size == 3 }
        // the new filter, then the init filter in place of null
        assertEquals(listOf(start, older, start), storage.filters)

        // After dispose the storage flag must be set, and a further changeFilter must not reach
        // the storage: after idling, the count stays at 3.
        component.dispose()
        assertTrue(storage.disposed)
        component.changeFilter(older)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, storage.filters.size)
    }

    @Test
    fun pageSizesAndEmptyStubFollowTheDeviceAndTheKindOfConversation() {
        // 45 is the list size expected under the test's device configuration.
        assertEquals(45, ConversationListSizeSettings.listSize)
        // заглушку пустого списка вью-модели задаёт граф чата по виду чата
        val listViewModel = { ViewModelProvider(owner)[CRMConversationListViewModel::class.java] }
        // Building the list component sets the view model's empty-list stub from the conversation
        // kind. Here it is a channel, so the channel stub text is expected.
        chat(Storage(), isChannel = true).getConversationListComponent()
        assertEquals(R.string.communicator_no_messages_is_channel, listViewModel().noDataMessageRes())
        // A second build, for a dialog, on the same owner. The lambda looks up the view model
        // after each build, so the assertion sees the dialog stub.
        chat(Storage()).getConversationListComponent()
        assertEquals(R.string.communicator_stub_view_dialog_conversation_no_messages, listViewModel().noDataMessageRes())
    }

    @Test
    fun readCommandMarksOwnMessagesOutgoingGivesNothingForAMissingOneAndRouterOpensReassignInANewTask() {
        val chat = chat(Storage())
        // refresh(known) emits the repository message. It counts as outgoing because its sender is
        // the user the graph was built for.
        assertTrue(chat.getReadCommand().refresh(known).blockingFirst().isOutgoing)
        // Reading an unknown UUID completes without items rather than failing, so the count is 0.
        assertEquals(0L, chat.getReadCommand().read(UUID.randomUUID()).count().blockingGet())
        // роутер открывает экран из контекста приложения: в новой задаче
        chat.getRouter().openAnotherOperator(consultation)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(consultation, started.getSerializableExtra("consultation"))
        // The router starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK, so
        // the bit must be set on the recorded intent.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
