/*
 * Declares the consultation operations as an abstract service and provides CppProxy, which
 * implements each one by passing its stored native handle and the arguments to a matching private
 * external (JNI) method and returning that result unchanged. The companion's instance() is also
 * native and is how a service object is obtained. A proxy must be built with a non-zero handle and
 * may be used only until destroy runs; after that, every forwarding method's assert reports the
 * misuse when JVM assertions are enabled. destroy may be called repeatedly and also runs from
 * finalize, but the native release happens at most once.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.communicator.generated.ConsultationChatType

/**
 * Callers work against this abstract type; the only implementation in this file is the nested
 * CppProxy.
 */
abstract class ConsultationService {

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun create(consultation: ConsultationModel): ConsultationDataUpdateResult

    /**
     * kotlin.collections.ArrayList is an alias of java.util.ArrayList on the JVM, so this
     * signature matches the proxy's native overload, which uses the imported java.util type.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun create(consultations: kotlin.collections.ArrayList<ConsultationModel>): kotlin.collections.ArrayList<ConsultationDataUpdateResult>

    /**
     * This and the next three creation methods each return a ConversationResult instead of a
     * ConsultationDataUpdateResult.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createByClient(connectionId: UUID): ConversationResult

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createByOperator(baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType): ConversationResult

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createForReclamation(contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID): ConversationResult

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createForSalePoint(salePointId: UUID): ConversationResult

    /**
     * read declares no checked exceptions and may return null, so callers must handle a missing
     * model.
     */
    abstract fun read(id: UUID): ConsultationModel?

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun delete(consultationId: UUID)

    /**
     * take and the following access and operator methods return nothing; failure is reported only
     * through the declared exceptions.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun take(consultationId: UUID)

    /**
     * Every argument after consultationId is nullable, and the proxy passes nulls through
     * unchanged.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun changeOperator(consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?)

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun requestAccess(consultationId: UUID)

    /**
     * viewId may be null; refresh and type are forwarded as they are given.
     */
    abstract fun getConversationData(viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult

    /**
     * Each on… accessor returns an event object supplied by the native side.
     */
    abstract fun onConsultationCreated(): OnConsultationCreatedEvent

    abstract fun onConsultationChanged(): OnConsultationChangedEvent

    abstract fun onConsultationClosed(): OnConsultationClosedEvent

    abstract fun onConsultationClosedOnCloud(): OnConsultationClosedOnCloudEvent

    abstract fun onSummaryUnreadCountersChange(): OnSummaryUnreadCountersChangeEvent

    abstract fun onTakeOldestButtonChanged(): OnTakeOldestButtonChangedEvent

    /**
     * addObjectLinkToChat reports its outcome as a Boolean and declares no checked exceptions.
     */
    abstract fun addObjectLinkToChat(consultationId: UUID, objectType: String, objectId: UUID): Boolean

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun requestContactData(consultationId: UUID)

    /**
     * Of the get… queries, only getIsCurrentUserOperator declares checked exceptions.
     */
    abstract fun getIsCurrentUserLinkedChannels(): Boolean

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun getIsCurrentUserOperator(): Boolean

    /**
     * takeOldest may return null, so callers must check for it before using the id.
     */
    abstract fun takeOldest(): UUID?

    abstract fun getIsTakeOldest(): Boolean

    abstract fun getIsInQueueAndMine(): Boolean

    /**
     * documentId may be null. close returns a ResultDocument, the same type that getResultDocument
     * returns.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun close(consultationId: UUID, documentId: UUID?): ResultDocument

    abstract fun getResultDocument(consultationId: UUID): ResultDocument

    @Throws(ConsultationException::class, SbisException::class)
    abstract fun reopen(consultationId: UUID)

    /**
     * getReclamationData may return null for an id.
     */
    abstract fun getReclamationData(id: UUID): ReclamationData?

    abstract fun closePendingConsultation(reclamationId: UUID)

    /**
     * Wraps a native handle. Construction validates the handle, destroy releases it, and each
     * override forwards to a native method with the handle as its first argument.
     */
    class CppProxy(private var nativeRef: Long) : ConsultationService() {
        // Starts false and is set to true once by destroy; both the release and the per-call
        // asserts read it.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            val localNativeRef = nativeRef
            // A zero handle is rejected here with RuntimeException, so any proxy that exists was
            // built with a non-zero value.
            if (localNativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Releases the native object behind the given handle; only destroy calls it.
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the previous value atomically, so among concurrent or repeated
            // calls to destroy only the first sees false and calls nativeDestroy; the others do
            // nothing.
            val didDestroy = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        // When the garbage collector finalizes the proxy, destroy runs, so the native object is
        // released even if no caller did so; the flag stops a second release after an explicit
        // destroy.
        fun finalize() {
            destroy()
        }

        override fun create(consultation: ConsultationModel): ConsultationDataUpdateResult {
            // Kotlin's assert is checked only when JVM assertions are enabled; without them, a
            // call after destroy still passes the released handle to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, consultation)
        }
        // The two native_create overloads differ only in parameter type; JNI tells overloaded
        // native methods apart by their argument signatures.
        private external fun native_create(_nativeRef: Long, consultation: ConsultationModel): ConsultationDataUpdateResult

        // Same destroyed check and forwarding as the single-model create, but with the list
        // overload.
        override fun create(consultations: kotlin.collections.ArrayList<ConsultationModel>): kotlin.collections.ArrayList<ConsultationDataUpdateResult> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, consultations)
        }
        private external fun native_create(_nativeRef: Long, consultations: ArrayList<ConsultationModel>): ArrayList<ConsultationDataUpdateResult>

        override fun createByClient(connectionId: UUID): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createByClient(nativeRef, connectionId)
        }
        private external fun native_createByClient(_nativeRef: Long, connectionId: UUID): ConversationResult

        override fun createByOperator(baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createByOperator(nativeRef, baseConsultaionId, contactId, contactType)
        }
        private external fun native_createByOperator(_nativeRef: Long, baseConsultaionId: UUID, contactId: UUID, contactType: ChannelHeirarchyItemType): ConversationResult

        override fun createForReclamation(contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createForReclamation(nativeRef, contactId, contactType, reclamationId)
        }
        private external fun native_createForReclamation(_nativeRef: Long, contactId: UUID, contactType: ChannelHeirarchyItemType, reclamationId: UUID): ConversationResult

        override fun createForSalePoint(salePointId: UUID): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createForSalePoint(nativeRef, salePointId)
        }
        private external fun native_createForSalePoint(_nativeRef: Long, salePointId: UUID): ConversationResult

        // The nullable result comes straight from native_read, without any check or conversion.
        override fun read(id: UUID): ConsultationModel? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): ConsultationModel?

        override fun delete(consultationId: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // This and the other Unit-returning overrides use return with a Unit native call,
            // which behaves the same as a plain call.
            return native_delete(nativeRef, consultationId)
        }
        private external fun native_delete(_nativeRef: Long, consultationId: UUID)

        override fun take(consultationId: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_take(nativeRef, consultationId)
        }
        private external fun native_take(_nativeRef: Long, consultationId: UUID)

        // All four nullable arguments are forwarded unchanged, in the order declared in the
        // abstract method.
        override fun changeOperator(consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeOperator(nativeRef, consultationId, operatorId, channelId, operatorGroupId, messageToOperator)
        }
        private external fun native_changeOperator(_nativeRef: Long, consultationId: UUID, operatorId: UUID?, channelId: UUID?, operatorGroupId: UUID?, messageToOperator: String?)

        override fun requestAccess(consultationId: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_requestAccess(nativeRef, consultationId)
        }
        private external fun native_requestAccess(_nativeRef: Long, consultationId: UUID)

        // The Boolean refresh and the enum type are passed through to the native method as they
        // are.
        override fun getConversationData(viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getConversationData(nativeRef, viewId, chat, refresh, type)
        }
        private external fun native_getConversationData(_nativeRef: Long, viewId: UUID?, chat: UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult

        // The event objects returned by this and the other on… overrides come directly from the
        // native methods.
        override fun onConsultationCreated(): OnConsultationCreatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onConsultationCreated(nativeRef)
        }
        private external fun native_onConsultationCreated(_nativeRef: Long): OnConsultationCreatedEvent

        override fun onConsultationChanged(): OnConsultationChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onConsultationChanged(nativeRef)
        }
        private external fun native_onConsultationChanged(_nativeRef: Long): OnConsultationChangedEvent

        override fun onConsultationClosed(): OnConsultationClosedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onConsultationClosed(nativeRef)
        }
        private external fun native_onConsultationClosed(_nativeRef: Long): OnConsultationClosedEvent

        override fun onConsultationClosedOnCloud(): OnConsultationClosedOnCloudEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onConsultationClosedOnCloud(nativeRef)
        }
        private external fun native_onConsultationClosedOnCloud(_nativeRef: Long): OnConsultationClosedOnCloudEvent

        override fun onSummaryUnreadCountersChange(): OnSummaryUnreadCountersChangeEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onSummaryUnreadCountersChange(nativeRef)
        }
        private external fun native_onSummaryUnreadCountersChange(_nativeRef: Long): OnSummaryUnreadCountersChangeEvent

        override fun onTakeOldestButtonChanged(): OnTakeOldestButtonChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onTakeOldestButtonChanged(nativeRef)
        }
        private external fun native_onTakeOldestButtonChanged(_nativeRef: Long): OnTakeOldestButtonChangedEvent

        // The Boolean result is the native method's return value, unchanged.
        override fun addObjectLinkToChat(consultationId: UUID, objectType: String, objectId: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_addObjectLinkToChat(nativeRef, consultationId, objectType, objectId)
        }
        private external fun native_addObjectLinkToChat(_nativeRef: Long, consultationId: UUID, objectType: String, objectId: UUID): Boolean

        override fun requestContactData(consultationId: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_requestContactData(nativeRef, consultationId)
        }
        private external fun native_requestContactData(_nativeRef: Long, consultationId: UUID)

        override fun getIsCurrentUserLinkedChannels(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsCurrentUserLinkedChannels(nativeRef)
        }
        private external fun native_getIsCurrentUserLinkedChannels(_nativeRef: Long): Boolean

        override fun getIsCurrentUserOperator(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsCurrentUserOperator(nativeRef)
        }
        private external fun native_getIsCurrentUserOperator(_nativeRef: Long): Boolean

        // A null result is passed through to the caller as null.
        override fun takeOldest(): UUID? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_takeOldest(nativeRef)
        }
        private external fun native_takeOldest(_nativeRef: Long): UUID?

        override fun getIsTakeOldest(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsTakeOldest(nativeRef)
        }
        private external fun native_getIsTakeOldest(_nativeRef: Long): Boolean

        override fun getIsInQueueAndMine(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsInQueueAndMine(nativeRef)
        }
        private external fun native_getIsInQueueAndMine(_nativeRef: Long): Boolean

        // documentId may be null and is forwarded as is; the returned ResultDocument comes from
        // native code.
        override fun close(consultationId: UUID, documentId: UUID?): ResultDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_close(nativeRef, consultationId, documentId)
        }
        private external fun native_close(_nativeRef: Long, consultationId: UUID, documentId: UUID?): ResultDocument

        override fun getResultDocument(consultationId: UUID): ResultDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getResultDocument(nativeRef, consultationId)
        }
        private external fun native_getResultDocument(_nativeRef: Long, consultationId: UUID): ResultDocument

        override fun reopen(consultationId: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_reopen(nativeRef, consultationId)
        }
        private external fun native_reopen(_nativeRef: Long, consultationId: UUID)

        // Returns whatever native_getReclamationData gives, including null.
        override fun getReclamationData(id: UUID): ReclamationData? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getReclamationData(nativeRef, id)
        }
        private external fun native_getReclamationData(_nativeRef: Long, id: UUID): ReclamationData?

        override fun closePendingConsultation(reclamationId: UUID) {
            // Uses the same destroyed check as every other forwarding method;
            // closePendingConsultation declares no checked exceptions.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_closePendingConsultation(nativeRef, reclamationId)
        }
        private external fun native_closePendingConsultation(_nativeRef: Long, reclamationId: UUID)
    }

    companion object {
        @JvmStatic
        external fun instance(): ConsultationService
    }
}
