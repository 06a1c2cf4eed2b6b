package ru.gardetra.sbis.videocall.data

import java.util.UUID

/**
 * Вид звонка.
 *
 * @property conversationId идентификатор комнаты звонка.
 */
sealed class CallType(open val conversationId: UUID) {

    /** Новая ли комната: её создаём мы, исходящим звонком. */
    open val isNewRoom: Boolean get() = false

    /** Входящий звонок. */
    class Incoming(
        override val conversationId: UUID,
        val callerName: String = ""
    ) : CallType(conversationId)

    /**
     * Исходящий звонок участникам [membersToInvite].
     */
    open class Outgoing(
        override val conversationId: UUID,
        val membersToInvite: List<String> = emptyList(),
        val videoEnabled: Boolean = false
    ) : CallType(conversationId) {
        override val isNewRoom: Boolean get() = true
    }

    /**
     * Исходящий звонок на SIP номер.
     *
     * @property toInvite       идентификатор вызываемого.
     * @property calledName     имя вызываемого.
     * @property calledPhotoUrl фото вызываемого.
     * @property sipPhoneNumber SIP номер.
     */
    class OutgoingSIP(
        conversationId: UUID,
        val toInvite: String,
        val calledName: String,
        val calledPhotoUrl: String?,
        val sipPhoneNumber: String
    ) : Outgoing(conversationId, listOf(toInvite))
}
