/*
 * Stand-in for the platform's native consultation service (the JNI wrapper ConsultationService stays as written; its
 * native library and the CRM server behind it are outside this project). It keeps the consultations of this run in
 * memory: a chat of a consultation is the conversation with the consultation's id. The operator who takes
 * consultations is the user the platform reports in [currentUserUuid]; operators are those of OperatorCollectionProvider.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ConsultationChatType

/**
 * Сервис консультаций: консультации, их операторы и события изменения в памяти.
 */
class LocalConsultationService : ConsultationService() {

    private val consultations = LinkedHashMap<UUID, ConsultationModel>()
    private val reclamations = HashMap<UUID, ReclamationData>()
    private val documents = HashMap<UUID, ResultDocument>()
    private val links = HashMap<UUID, MutableSet<Pair<String, UUID>>>()

    private val created = OnConsultationCreatedEvent()
    private val changed = OnConsultationChangedEvent()
    private val closed = OnConsultationClosedEvent()
    private val closedOnCloud = OnConsultationClosedOnCloudEvent()
    private val unreadCounters = OnSummaryUnreadCountersChangeEvent()
    private val takeOldestButton = OnTakeOldestButtonChangedEvent()

    /** Текущий пользователь, о котором сообщает платформа; null — никто не вошёл. */
    @Volatile
    var currentUserUuid: UUID? = null

    override fun create(consultation: ConsultationModel): ConsultationDataUpdateResult {
        if (synchronized(this) { consultation.id in consultations }) {
            return ConsultationDataUpdateResult(consultation.id, false, "Consultation ${consultation.id} exists")
        }
        put(consultation.copy(), created::emit)
        return ConsultationDataUpdateResult(consultation.id, true)
    }

    override fun create(consultations: ArrayList<ConsultationModel>): ArrayList<ConsultationDataUpdateResult> =
        consultations.mapTo(ArrayList()) { create(it) }

    override fun createByClient(connectionId: UUID): ConversationResult =
        open(ConsultationModel(UUID.randomUUID(), channelId = connectionId))

    override fun createByOperator(baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType): ConversationResult {
        val base = find(baseConsultaionId)
        return open(ConsultationModel(UUID.randomUUID(), base.title,
            operatorId = contactId.takeIf { contactType == ChannelHeirarchyItemType.OPERATOR } ?: base.operatorId,
            channelId = contactId.takeIf { contactType == ChannelHeirarchyItemType.CHANNEL } ?: base.channelId))
    }

    override fun createForReclamation(contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID): ConversationResult {
        val isOperator = contactType == ChannelHeirarchyItemType.OPERATOR
        val result = open(ConsultationModel(UUID.randomUUID(), operatorId = contactId.takeIf { isOperator },
            channelId = contactId.takeIf { !isOperator }))
        synchronized(this) { reclamations[reclamationId] = ReclamationData(reclamationId, consultationId = result.conversationId) }
        return result
    }

    override fun createForSalePoint(salePointId: UUID): ConversationResult =
        open(ConsultationModel(UUID.randomUUID(), channelId = salePointId))

    @Synchronized
    override fun read(id: UUID): ConsultationModel? = consultations[id]?.copy()

    override fun delete(consultationId: UUID) {
        synchronized(this) { consultations.remove(consultationId) ?: throw notFound(consultationId) }
        closedOnCloud.emit(params(consultationId))
    }

    override fun take(consultationId: UUID) {
        val operator = currentUserUuid ?: throw ConsultationException("Nobody is signed in")
        update(consultationId) { it.operatorId = operator }
    }

    override fun changeOperator(
        consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?
    ) = update(consultationId) {
            it.operatorId = operatorId
            if (channelId != null) it.channelId = channelId
        }

    /** Запрос уходит на сервер консультаций, которого здесь нет: проверяется только, что консультация есть. */
    override fun requestAccess(consultationId: UUID) {
        synchronized(this) { find(consultationId) }
    }

    override fun getConversationData(viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult =
        read(chat)?.let { ConversationResult(chat, it) } ?: ConversationResult(errorMessage = "No consultation $chat")

    override fun onConsultationCreated(): OnConsultationCreatedEvent = created

    override fun onConsultationChanged(): OnConsultationChangedEvent = changed

    override fun onConsultationClosed(): OnConsultationClosedEvent = closed

    override fun onConsultationClosedOnCloud(): OnConsultationClosedOnCloudEvent = closedOnCloud

    override fun onSummaryUnreadCountersChange(): OnSummaryUnreadCountersChangeEvent = unreadCounters

    override fun onTakeOldestButtonChanged(): OnTakeOldestButtonChangedEvent = takeOldestButton

    @Synchronized
    override fun addObjectLinkToChat(consultationId: UUID, objectType: String, objectId: UUID): Boolean =
        consultationId in consultations && links.getOrPut(consultationId) { LinkedHashSet() }.add(objectType to objectId)

    /** Как [requestAccess]: запрос - серверу, здесь проверяется консультация. */
    override fun requestContactData(consultationId: UUID) {
        synchronized(this) { find(consultationId) }
    }

    @Synchronized
    override fun getIsCurrentUserLinkedChannels(): Boolean =
        getIsCurrentUserOperator() && consultations.values.any { it.operatorId == currentUserUuid && it.channelId != null }

    override fun getIsCurrentUserOperator(): Boolean = currentUserUuid?.let { OperatorCollectionProvider.instance().contains(it) } == true

    override fun takeOldest(): UUID? {
        val oldest = synchronized(this) { consultations.values.firstOrNull { !it.isClosed && it.operatorId == null } } ?: return null
        take(oldest.id)
        return oldest.id
    }

    @Synchronized
    override fun getIsTakeOldest(): Boolean = getIsCurrentUserOperator() && consultations.values.any { !it.isClosed && it.operatorId == null }

    @Synchronized
    override fun getIsInQueueAndMine(): Boolean =
        currentUserUuid != null && consultations.values.any { !it.isClosed && it.operatorId == currentUserUuid }

    override fun close(consultationId: UUID, documentId: UUID?): ResultDocument {
        val document = ResultDocument(documentId, find(consultationId).title)
        update(consultationId, closed::emit) { it.isClosed = true }
        synchronized(this) { documents[consultationId] = document }
        return document.copy()
    }

    @Synchronized
    override fun getResultDocument(consultationId: UUID): ResultDocument = documents[consultationId]?.copy() ?: ResultDocument()

    override fun reopen(consultationId: UUID) = update(consultationId) { it.isClosed = false }

    @Synchronized
    override fun getReclamationData(id: UUID): ReclamationData? = reclamations[id]?.copy()

    override fun closePendingConsultation(reclamationId: UUID) {
        val consultation = synchronized(this) { reclamations[reclamationId]?.consultationId?.let(consultations::get) }
        if (consultation != null && !consultation.isClosed) close(consultation.id, null)
    }

    private fun open(consultation: ConsultationModel): ConversationResult {
        put(consultation, created::emit)
        return ConversationResult(consultation.id, consultation.copy())
    }

    private fun put(consultation: ConsultationModel, event: (HashMap<String, String>) -> Unit) {
        synchronized(this) { consultations[consultation.id] = consultation }
        event(params(consultation.id))
        emitCounters()
    }

    private fun update(id: UUID, event: (HashMap<String, String>) -> Unit = changed::emit, change: (ConsultationModel) -> Unit) {
        synchronized(this) { change(find(id)) }
        event(params(id))
        emitCounters()
    }

    /** Общий счётчик непрочитанных открытых консультаций и видимость кнопки "взять старейшую". */
    private fun emitCounters() {
        unreadCounters.emit(synchronized(this) { consultations.values.filter { !it.isClosed }.sumOf { it.unreadCount } })
        takeOldestButton.emit(getIsTakeOldest())
    }

    @Synchronized
    private fun find(id: UUID): ConsultationModel = consultations[id] ?: throw notFound(id)

    private fun notFound(id: UUID) = ConsultationException("No consultation $id")

    private fun params(id: UUID) = hashMapOf(KEY_ID to id.toString())

    private companion object {
        const val KEY_ID = "id"
    }
}
