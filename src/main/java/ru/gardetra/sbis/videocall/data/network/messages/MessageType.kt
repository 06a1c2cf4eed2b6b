package ru.gardetra.sbis.videocall.data.network.messages

import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import timber.log.Timber

/*
Enum список доступных типов сообщений RTC
*/
internal enum class MessageType constructor(val msgName: String) {

    /**
     * Pings are turned into message objects like any other type, so keep-alive traffic goes
     * through the same parse and process path.
     */
    PING("ping") {       //  Используется для поддержки соединения с сервером
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcPingMsg(message)
        }
    },
    ON_INVITE("on_invite") {     //  Приходит если данному участнику послали приглашение
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcOnInviteMsg(message)
        }
    },
    NEW_MEMBER("new_member") {   //  Говорит о том что в комнату и в список участников был добавлен новый участник
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcNewMemberMsg(message)
        }
    },
    JOINED("joined") {           //  Пришло сообщение о том что какой-то участник присоединился к комнате
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcJoinedMsg(message)
        }
    },
    ANSWER("answer") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcAnswerMsg(message)
        }
    },
    OFFER("offer") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcOfferMsg(message)
        }
    },
    CHANGE_MEDIA("change_media") { //  Пришло сообщение об изменении состояния
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcChangeMediaMsg(message)
        }
    },
    ICE_CANDIDATES("ice_candidates") { // При присоединении к комнате был сформирован список кандитатов соединения
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcIceCandidatesMsg(message)
        }
    },
    CANCEL("cancel") {          // Нам позвонили, звонок был отменен
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcCancelMsg(message)
        }
    },
    ACCEPT("accept") {          // Нам позвонили, звонок был принят
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcAcceptMsg(message)
        }
    },
    LEFT("left") {           // Участник покинул текущую комнату
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcLeftMsg(message)
        }
    },
    REJECT("reject") {             // Нам позвонили, звонок был отклонен
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcRejectMsg(message)
        }
    },
    HOLD("hold") {             // Сообщение приходит на текущего абонента, когда с ним созванивается другой
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcHoldMsg(message)
        }
    },
    PHONE_UNHOLD("phone_unhold") {             // Снятие вызова с удержания
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcPhoneUnholdMsg(message)
        }
    },
    CHANGE_ROOM("change_room") {   //  Сообщение приходит всем участникам комнаты, когда один из участников был перенесен в другую комнату
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcChangeRoomMsg(message)
        }
    },
    /**
     * The wire name is camelCase, unlike the snake_case used by most types, and parse matches it
     * exactly.
     */
    REMOTE_REMOVE_MEMBER("remoteRemoveMember") {   //  Сообщение приходит на абонента, когда его принудительно покинул другой подключенный к комнате
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcRemoteRemoveMemberMsg(message)
        }
    },
    RECORDING("recording") {   //  Приходит в момент когда включают или выключают видео-запись
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcRecordingMsg(message)
        }
    },
    /**
     * The wire name contains a dot and must be kept verbatim for parse to match it.
     */
    SIP_CONNECTED("sip.connected") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcSipConnectedMsg(message)
        }
    },
    SET_LOCAL_DESCRIPTION("set_local_description") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcSetLocalDescriptionMsg(message)
        }
    },
    TRACK_ADDED("track_added") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcTrackAddedMsg(message)
        }
    },
    TRACK_REMOVED("track_removed") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcTrackRemovedMsg(message)
        }
    },
    CREATE_PEER_CONNECTION("create_peer_connection") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcCreatePCMsg(message)
        }
    },
    CLOSE_PEER_CONNECTION("close_peer_connection") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcClosePCMsg(message)
        }
    },
    SPEAKERS("speakers") {
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcSpeakersMsg(message)
        }
    },
    ACTIVE_CLIENT_CHANGED("active_client_changed") {   //  Изменилось назначение активного клиента
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcActiveClientChangedMsg(message)
        }
    },
    /**
     * Another camelCase wire name; changing the case here makes parse return UNKNOWN for it.
     */
    HOLD_ROOM_EMPTY("holdRoomEmpty") { // Сообщение пришло когда мы были удержаны и удержанный клиент освободил комнату
        override fun createMessage(message: SocketMessage): RtcMessageBase {
            return RtcHoldRoomEmptyMsg(message)

        }
    },
    /**
     * Returning null here means callers of createMessage must handle null for any unrecognised
     * type.
     */
    UNKNOWN("unknown") {   //  Данное значение используется для того что бы не создавать пустые сообщения
        override fun createMessage(message: SocketMessage): RtcMessageBase? {
            return null
        }
    };

    companion object {
        /**
         * JvmStatic lets Java callers write MessageType.parse(...) without going through
         * Companion.
         */
        @JvmStatic
        fun parse(messageType: String): MessageType {
            // Matching is exact and case-sensitive against msgName. A constant can only be
            // produced from a wire string if it also has a branch in this list, so adding a
            // constant to the enum alone is not enough.
            when (messageType) {
                PING.msgName -> return PING
                ON_INVITE.msgName -> return ON_INVITE
                NEW_MEMBER.msgName -> return NEW_MEMBER
                JOINED.msgName -> return JOINED
                ANSWER.msgName -> return ANSWER
                OFFER.msgName -> return OFFER
                CHANGE_MEDIA.msgName -> return CHANGE_MEDIA
                ICE_CANDIDATES.msgName -> return ICE_CANDIDATES
                CANCEL.msgName -> return CANCEL
                ACCEPT.msgName -> return ACCEPT
                LEFT.msgName -> return LEFT
                REJECT.msgName -> return REJECT
                HOLD.msgName -> return HOLD
                PHONE_UNHOLD.msgName -> return PHONE_UNHOLD
                CHANGE_ROOM.msgName -> return CHANGE_ROOM
                REMOTE_REMOVE_MEMBER.msgName -> return REMOTE_REMOVE_MEMBER
                RECORDING.msgName -> return RECORDING
                SIP_CONNECTED.msgName -> return SIP_CONNECTED
                SET_LOCAL_DESCRIPTION.msgName -> return SET_LOCAL_DESCRIPTION
                TRACK_ADDED.msgName -> return TRACK_ADDED
                TRACK_REMOVED.msgName -> return TRACK_REMOVED
                CREATE_PEER_CONNECTION.msgName -> return CREATE_PEER_CONNECTION
                CLOSE_PEER_CONNECTION.msgName -> return CLOSE_PEER_CONNECTION
                SPEAKERS.msgName -> return SPEAKERS
                ACTIVE_CLIENT_CHANGED.msgName -> return ACTIVE_CLIENT_CHANGED
                HOLD_ROOM_EMPTY.msgName -> return HOLD_ROOM_EMPTY
            }
            // Any unmatched string, including an empty one, falls through to UNKNOWN instead of
            // throwing. The raw value is logged so new server types can be spotted.
            Timber.d("RTC-MESSAGE-TYPE: Unknown message type: $messageType")
            return UNKNOWN
        }
    }

    /**
     * Each constant maps raw socket data to its own message class. Only UNKNOWN returns null, so a
     * non-null result always matches the constant it came from.
     */
    abstract fun createMessage(message: SocketMessage): RtcMessageBase?

}
