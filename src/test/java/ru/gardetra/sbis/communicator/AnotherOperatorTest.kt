package ru.gardetra.sbis.communicator

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.ArrayList
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorFragmentProvider
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.consultations.generated.ChannelHeirarchyItemType
import ru.gardetra.sbis.consultations.generated.ConsultationModel
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider
import ru.gardetra.sbis.consultations.generated.OperatorFilter
import ru.gardetra.sbis.consultations.generated.OperatorModel
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class AnotherOperatorTest {

    /** Сервис консультаций: записывает передачу консультации, остальное экрану не нужно. */
    private class Consultations : ConsultationService() {
        val changes = mutableListOf<List<Any?>>()
        override fun changeOperator(consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?) {
            changes += listOf(consultationId, operatorId, channelId, operatorGroupId, messageToOperator)
        }
        override fun create(consultation: ConsultationModel) = error("unused")
        override fun create(consultations: ArrayList<ConsultationModel>) = error("unused")
        override fun createByClient(connectionId: UUID) = error("unused")
        override fun createByOperator(baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType) = error("unused")
        override fun createForReclamation(contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID) = error("unused")
        override fun createForSalePoint(salePointId: UUID) = error("unused")
        override fun read(id: UUID) = error("unused")
        override fun delete(consultationId: UUID) = error("unused")
        override fun take(consultationId: UUID) = error("unused")
        override fun requestAccess(consultationId: UUID) = error("unused")
        override fun getConversationData(viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType) = error("unused")
        override fun onConsultationCreated() = error("unused")
        override fun onConsultationChanged() = error("unused")
        override fun onConsultationClosed() = error("unused")
        override fun onConsultationClosedOnCloud() = error("unused")
        override fun onSummaryUnreadCountersChange() = error("unused")
        override fun onTakeOldestButtonChanged() = error("unused")
        override fun addObjectLinkToChat(consultationId: UUID, objectType: String, objectId: UUID) = error("unused")
        override fun requestContactData(consultationId: UUID) = error("unused")
        override fun getIsCurrentUserLinkedChannels() = error("unused")
        override fun getIsCurrentUserOperator() = error("unused")
        override fun takeOldest() = error("unused")
        override fun getIsTakeOldest() = error("unused")
        override fun getIsInQueueAndMine() = error("unused")
        override fun close(consultationId: UUID, documentId: UUID?) = error("unused")
        override fun getResultDocument(consultationId: UUID) = error("unused")
        override fun reopen(consultationId: UUID) = error("unused")
        override fun getReclamationData(id: UUID) = error("unused")
        override fun closePendingConsultation(reclamationId: UUID) = error("unused")
    }

    private val originalService = CRMConversationPlugin.consultationServiceProvider
    private val originalOperators = CRMConversationPlugin.operatorCollectionProvider

    @After
    fun restore() {
        CRMConversationPlugin.consultationServiceProvider = originalService
        CRMConversationPlugin.operatorCollectionProvider = originalOperators
    }

    @Test
    fun operatorsAreListedOnlineFirstAndTheChosenOneGetsTheConsultation() {
        val consultation = UUID.randomUUID()
        val channel = UUID.randomUUID()
        val offline = OperatorModel(UUID.randomUUID(), "Анна", isOnline = false)
        val online = OperatorModel(UUID.randomUUID(), "Борис", groupId = UUID.randomUUID(), isOnline = true)
        val filters = mutableListOf<OperatorFilter>()
        val service = Consultations()
        CRMConversationPlugin.consultationServiceProvider = DependencyProvider.create<ConsultationService> { service }
        CRMConversationPlugin.operatorCollectionProvider = DependencyProvider.create<OperatorCollectionProvider> {
            object : OperatorCollectionProvider() {
                override fun list(filter: OperatorFilter): ArrayList<OperatorModel> {
                    filters += filter
                    return arrayListOf(offline, online)
                }
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = (activity.application as BrandApplication).pluginManager
            .getFeature(CRMAnotherOperatorFragmentProvider::class.java)!!
            .createCRMAnotherOperatorFragment(CRMAnotherOperatorParams(consultation, channel))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = (fragment.requireView() as ViewGroup).getChildAt(0) as LinearLayout
        idleUntil { list.childCount == 2 }
        assertEquals(listOf("Борис", "Анна"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertEquals(listOf(OperatorFilter(consultation, channel, null)), filters)

        list.getChildAt(0).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(listOf(listOf(consultation, online.id, channel, online.groupId, null)), service.changes)
        assertTrue(activity.isFinishing)
    }
}
