/*
 * Runs the video-call client. start() opens the controller's socket, and each socket event becomes
 * an RtcClientEvent. A call message is parsed into a message object that acts through
 * InternalClient. Room bookkeeping is delegated to RoomsImpl, which reports room exits through
 * roomsCallbacks. Peer connections are cached by member uuid in one map, with a single entry for
 * the server participant that all rooms share. Public methods send server requests and publish
 * their results as events.
 */
package ru.gardetra.sbis.videocall.data

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.media.LocalMediaState
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.VideoCallPeerConnection
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.CallInfoResponse
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.chanel.controller.ControllerEventRouter
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.EventsLogger
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketConnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketDisconnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketErrorEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketMessageEvent
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcJoinedMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcMessageBase
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import timber.log.Timber

/**
 * Клиент видеозвонков: слушает сокет RTC-сервера, разбирает его сообщения, ведёт комнаты
 * и участников, отправляет запросы сервера.
 *
 * @property myUuid наш идентификатор участника.
 */
class WebRtcClient internal constructor(
    private val controller: DependencyProvider<IVideocallcontroller>,
    reportController: DependencyProvider<IVideocallReportController>,
    networkUtils: NetworkUtils,
    val myUuid: String,
    val mediaStateManager: MediaStateManager = MediaStateManager()
) {

    /**
     * A PublishSubject does not replay, so a subscriber that arrives late misses earlier events
     * such as INCOMING_CALL.
     */
    private val eventsSubject = PublishSubject.create<RtcClientEvent>()
    /**
     * Keyed by member uuid or JITSI_SERVER_UUID. createConnection returns the cached entry for a
     * uuid instead of opening a second connection.
     */
    private val connections = ConcurrentHashMap<String, VideoCallPeerConnection>()
    /**
     * Holds the server requests started by this class; stop() clears them, which disposes any
     * still pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * Non-null and not disposed only while the socket stream runs; isStarted reads it.
     */
    private var socketDisposable: Disposable? = null

    /** События клиента. */
    val events: Observable<RtcClientEvent> get() = eventsSubject

    /** Фабрика соединений медиа-движка; пока её нет, соединения не создаются. */
    var factory: Factory? = null

    /**
     * Errors from room requests made by RoomsImpl are logged and surfaced as CALL_ERROR, with
     * details "source: description".
     */
    private val errorHandler = CallErrorHandler { source, description ->
        Timber.w("RTC request %s failed: %s", source, description)
        emit(RtcClientEvent.Type.CALL_ERROR, details = "$source: $description")
    }

    /**
     * Only room exit and the end of active rooms are handled; the other room notifications are
     * ignored.
     */
    private val roomsCallbacks: RoomsCallbacks = object : RoomsCallbacks {
        override fun onRoomStateChanged(room: CallRoom, newState: RoomState) = Unit
        override fun onMemberAddedToRoom(member: Member, newMembersCount: Int) = Unit
        override fun onMemberLeftFromRoom(memberId: String, newMembersCount: Int) = Unit
        override fun onLeftRoom(room: CallRoom, dontKillPeerConnection: Boolean) {
            // With dontKillPeerConnection set, every connection stays open and only LEFT is
            // emitted.
            if (!dontKillPeerConnection) {
                // Each member's entry is removed before closing, so a later createConnection for
                // that uuid builds a fresh connection.
                room.forEach { member -> connections.remove(member.uuid)?.close() }
                // The server's connection serves every room: it is closed once no room is left.
                if (rooms.isEmpty()) connections.remove(JITSI_SERVER_UUID)?.close()
            }
            // Carries our own uuid as the member, unlike onLeft, where memberId is the remote
            // member who left.
            emit(RtcClientEvent.Type.LEFT, room.uuid, myUuid)
        }
        // details is "true" or "false", telling whether a room on hold remains.
        override fun onNoMoreActiveRooms(hasHoldRoom: Boolean) {
            emit(RtcClientEvent.Type.NO_ACTIVE_ROOMS, details = hasHoldRoom.toString())
        }
        override fun updateCallTime(speakingTime: Long) = Unit
    }

    /** Комнаты звонков. */
    internal val rooms = RoomsImpl(controller, reportController, errorHandler, networkUtils, roomsCallbacks)

    /** Клиент, над которым работают сообщения сокета. */
    internal val internalClient: IRtcClientInternal = InternalClient()

    /** Подключен ли сокет и обрабатываются ли его сообщения. */
    val isStarted: Boolean get() = socketDisposable?.isDisposed == false

    /** Подключиться к сокету и начать обработку его событий. */
    fun start() {
        // Calling start() again while running does nothing.
        if (isStarted) return
        // The block runs on subscribe and wires the router to the emitter before the socket opens.
        // Disposing socketDisposable triggers the cancellable, which closes the socket. BUFFER
        // keeps every event if handling falls behind. A stream error is only logged, but it ends
        // the subscription, so isStarted turns false and start() can open the socket again.
        socketDisposable = Flowable.create<SocketEvent>({ emitter ->
            val router = ControllerEventRouter(controller.get(), emitter).setupSubscriptions()
            emitter.setCancellable { router.closeSocketConnection() }
            router.openSocketConnection()
        }, BackpressureStrategy.BUFFER)
            .doOnEach(EventsLogger(LOG_TAG))
            .subscribe(::onSocketEvent) { Timber.w(it) }
    }

    /** Отключиться от сокета и выйти из всех комнат. */
    fun stop() {
        rooms.leftAllRooms()
        rooms.destroy()
        socketDisposable?.dispose()
        // Reset so that isStarted reports false and a later start() opens a new socket.
        socketDisposable = null
        disposables.clear()
    }

    /**
     * Socket state changes become events directly; only message events go on to parsing.
     */
    private fun onSocketEvent(event: SocketEvent) {
        when (event) {
            is SocketConnectEvent -> emit(RtcClientEvent.Type.SOCKET_CONNECTED)
            is SocketDisconnectEvent -> emit(RtcClientEvent.Type.SOCKET_DISCONNECTED)
            is SocketErrorEvent -> emit(RtcClientEvent.Type.SOCKET_ERROR, details = event.message)
            is SocketMessageEvent -> onSocketMessage(SocketMessage(event.message))
        }
    }

    /** Обработать сообщение сокета, если оно относится к видеозвонкам. */
    internal fun onSocketMessage(message: SocketMessage) {
        // Messages that are not call messages are ignored. A call message that createMessage
        // cannot parse comes back null and is dropped without an event.
        if (!RtcMessageBase.isVideoCallMessage(message)) return
        RtcMessageBase.createMessage(message)?.process(internalClient)
    }

    /** Комната по идентификатору. */
    fun getRoom(conversationId: UUID?): CallRoom? = rooms[conversationId]

    /** Входящий звонок, к которому мы ещё не подключились. */
    fun findIncomingRoom(): CallRoom? = rooms.firstOrNull { it.callType is CallType.Incoming && it.isJoined != true }

    /** Принять звонок комнаты. */
    fun sendAccept(room: CallRoom, videoEnabled: Boolean) {
        // joinToRoom reads mediaStateManager.state.isVideoEnabled, so this setting decides whether
        // video is requested when joining.
        mediaStateManager.setVideoEnabled(videoEnabled)
        // Without a server nothing is sent, yet ACCEPTED is still emitted. Request failures are
        // swallowed by onErrorComplete.
        room.server?.accept(videoEnabled)?.onErrorComplete()?.subscribe()?.let(disposables::add)
        emit(RtcClientEvent.Type.ACCEPTED, room.uuid, myUuid)
    }

    /** Подключиться к комнате: участники из ответа сервера добавляются в комнату. */
    fun joinToRoom(room: CallRoom) {
        // A room with no server returns without any request or event.
        val server = room.server ?: return
        server.join(room.sessionId, mediaStateManager.state.isVideoEnabled)
            .subscribe({ response ->
                val error = response.error
                // A response error becomes JOIN_FAILED carrying the error text, and the room is
                // not marked joined.
                if (error != null) {
                    emit(RtcClientEvent.Type.JOIN_FAILED, room.uuid, details = error.toString())
                } else {
                    // Our own entry is skipped, so the room lists only the other participants.
                    response.members.values.forEach { member -> if (member.uuid != myUuid) room.addMember(member) }
                    rooms.setJoined(room.uuid, true)
                    emit(RtcClientEvent.Type.JOINED, room.uuid, myUuid)
                    // Only outgoing calls invite anyone. For an incoming room the cast yields null
                    // and the list is empty. OutgoingSIP passes its single toInvite here.
                    val invited = (room.callType as? CallType.Outgoing)?.membersToInvite.orEmpty()
                    if (invited.isNotEmpty()) server.invite(invited).onErrorComplete().subscribe().let(disposables::add)
                }
            }, { emit(RtcClientEvent.Type.JOIN_FAILED, room.uuid, details = it.toString()) })
            .let(disposables::add)
    }

    /** Принять параллельный звонок, поставив текущий разговор на удержание. */
    fun acceptCallAndHoldCurrentRoom(room: CallRoom) {
        // The identity check keeps the accepted room from being put on hold when it is already the
        // active one.
        rooms.getActiveRoom()?.takeIf { it !== room }?.state = RoomState.HOLD
        room.state = RoomState.ACTIVE
        sendAccept(room, false)
        joinToRoom(room)
    }

    /**
     * Подготовить входящий звонок: комната создаётся (параллельной, если идёт разговор)
     * и заполняется участниками из сведений о звонке; о новом звонке сообщается один раз, если приглашение ещё в силе.
     */
    fun setupIncomingCall(conversationId: UUID): CallRoom {
        // A known room is reused, so a repeated invite for the same conversation creates no second
        // room and does not emit INCOMING_CALL again.
        val known = rooms[conversationId]
        // While another call is active the new room starts PARALLEL; otherwise it starts ACTIVE.
        val room = known ?: rooms.createRoom(
            CallType.Incoming(conversationId),
            myUuid,
            if (rooms.getActiveRoom() != null) RoomState.PARALLEL else RoomState.ACTIVE
        )
        // Without a server no call info is requested and INCOMING_CALL is never emitted, but the
        // room is still returned. A NO_INVITE answer removes the room and emits nothing.
        room.server?.getCallInfo()?.subscribe({ info ->
            // Приглашения уже нет: звонок не показывается.
            if (info.error == CallInfoResponse.Error.NO_INVITE) return@subscribe rooms.removeRoom(room.uuid)
            // The info's sessionId only fills a missing value; an existing sessionId is kept.
            info.room?.let { infoRoom ->
                room.sessionId = room.sessionId ?: infoRoom.sessionId
                infoRoom.forEach { member -> if (member.uuid != myUuid) room.addMember(member) }
            }
            // Errors other than NO_INVITE are reported, but the call is still announced.
            info.error?.let { emit(RtcClientEvent.Type.CALL_ERROR, room.uuid, details = it.toString()) }
            if (known == null) emit(RtcClientEvent.Type.INCOMING_CALL, room.uuid)
        }, {
            Timber.w(it)
            // If the request fails, a new call is announced anyway, without members from the info.
            if (known == null) emit(RtcClientEvent.Type.INCOMING_CALL, room.uuid)
        })?.let(disposables::add)
        return room
    }

    /** Начать исходящий звонок: комната создаётся и мы к ней подключаемся, затем приглашаем участников звонка. */
    fun startOutgoingCall(callType: CallType) {
        (callType as? CallType.Outgoing)?.let { mediaStateManager.setVideoEnabled(it.videoEnabled) }
        // Reuses the room of the same conversation if one exists. Otherwise the room is created
        // without an explicit state, unlike incoming calls.
        val room = rooms[callType.conversationId] ?: rooms.createRoom(callType, myUuid)
        joinToRoom(room)
    }

    /** Поставить текущий разговор на удержание. */
    fun holdActiveRoom() {
        // With no active room this does nothing.
        rooms.getActiveRoom()?.state = RoomState.HOLD
    }

    /** Вернуть разговор с удержания. */
    fun unholdRoom() {
        // Acts only when no room is active, so a held room never becomes active beside another
        // active room.
        if (rooms.getActiveRoom() == null) rooms.getRoomOnHold()?.state = RoomState.ACTIVE
    }

    /** Завершить все звонки. */
    fun hangUp() {
        // Unlike stop(), this keeps the socket and the room set alive for further calls.
        rooms.leftAllRooms()
    }

    /** Звонок не удалось начать или принять. */
    fun onCallFailed(reason: String) {
        emit(RtcClientEvent.Type.CALL_ERROR, details = reason)
    }

    /**
     * Every client notification goes through this single subject.
     */
    private fun emit(type: RtcClientEvent.Type, roomId: UUID? = null, memberId: String? = null, details: String? = null) {
        eventsSubject.onNext(RtcClientEvent(type, roomId, memberId, details))
    }

    /**
     * Действия клиента по сообщениям сокета.
     */
    private inner class InternalClient : IRtcClientInternal {

        /**
         * Reads the outer property on each access, so a factory assigned later is seen.
         */
        override val factory: Factory? get() = this@WebRtcClient.factory

        override val activeRoom: CallRoom? get() = rooms.getActiveRoom()

        /**
         * Falls back to the room on hold when no room is active.
         */
        override val availableRoom: CallRoom? get() = rooms.getActiveRoom() ?: rooms.getRoomOnHold()

        override val isJoined: Boolean get() = rooms.hasRoomIsJoined()

        override val mediaState: LocalMediaState? get() = mediaStateManager.state

        /**
         * fromCallable defers setup until subscription. Each subscription runs setupIncomingCall
         * again, which reuses the known room.
         */
        override fun onConcurrentInvite(callType: CallType.Incoming): Observable<CallRoom> =
            Observable.fromCallable { setupIncomingCall(callType.conversationId) }

        override fun processJoinedFailed(reason: RtcJoinedMsg.JoinedError?) {
            // A missing reason is reported with the code of JoinedError.UNDEFINED.
            emit(RtcClientEvent.Type.JOIN_FAILED, details = (reason ?: RtcJoinedMsg.JoinedError.UNDEFINED).errorCode)
        }

        override fun onActiveClientChanged(room: CallRoom) {
            emit(RtcClientEvent.Type.ACTIVE_CLIENT_CHANGED, room.uuid)
        }

        override fun onNewMember(roomId: UUID, newMember: Member) {
            val room = rooms[roomId] ?: return
            // A member announced without a status is treated as invited.
            if (newMember.status == Member.Status.UNDEFINED) newMember.updateStatus(Member.Status.INVITED)
            room.addMember(newMember)
            emit(RtcClientEvent.Type.NEW_MEMBER, roomId, newMember.uuid)
        }

        override fun onAccept(member: Member) {
            member.updateStatus(Member.Status.JOINED)
            emit(RtcClientEvent.Type.ACCEPTED, memberId = member.uuid)
        }

        override fun onReject(room: CallRoom, memberFrom: Member, message: String?) {
            room.removeMember(memberFrom.uuid)
            emit(RtcClientEvent.Type.REJECTED, room.uuid, memberFrom.uuid, message)
        }

        override fun onCancel(room: CallRoom, reason: RtcCancelMsg.CancelReason) {
            // Звонок отменён до разговора: уходим без запроса серверу.
            rooms.removeRoom(room.uuid)
            // details carries the cancel reason's name.
            emit(RtcClientEvent.Type.CANCELLED, room.uuid, details = reason.reasonName)
        }

        override fun onRemoteRemoveMember(room: CallRoom, memberFrom: Member, memberToRemove: String) {
            // If we are the one removed, the whole room is left with reason DISCONNECT; otherwise
            // only that member is removed. details names the member who did the removing.
            if (memberToRemove == myUuid) {
                rooms.leftRoom(room, RtcServer.LeftRequestReason.DISCONNECT)
            } else {
                room.removeMember(memberToRemove)
            }
            emit(RtcClientEvent.Type.MEMBER_REMOVED, room.uuid, memberToRemove, memberFrom.uuid)
        }

        override fun onJoined(room: CallRoom, member: Member) {
            room.addMember(member)
            emit(RtcClientEvent.Type.JOINED, room.uuid, member.uuid)
        }

        override fun onLeft(room: CallRoom, member: Member, reason: RtcLeftMsg.LeftReason) {
            // The connection is closed and uncached before the member is removed, so no stale
            // connection stays in the map under that uuid.
            connections.remove(member.uuid)?.close()
            room.removeMember(member.uuid)
            emit(RtcClientEvent.Type.LEFT, room.uuid, member.uuid, reason.reasonName)
        }

        override fun onJsonError(sender: RtcMessageBase?) {
            emit(RtcClientEvent.Type.JSON_ERROR, sender?.roomId, details = sender?.msgType?.msgName)
        }

        override fun onSipConnected(uuid: String, conversationId: UUID) {
            // An unknown room or member is ignored silently, but SIP_CONNECTED is emitted in
            // either case.
            rooms[conversationId]?.get(uuid)?.setIsConnected(true)
            emit(RtcClientEvent.Type.SIP_CONNECTED, conversationId, uuid)
        }

        override fun onChangeMedia(roomId: UUID, member: MemberInfo, changeMediaState: ChangeMediaState) {
            emit(RtcClientEvent.Type.MEDIA_CHANGED, roomId, member.uuid, changeMediaState.toString())
        }

        override fun onChangeRoom(targetRoomId: UUID, accepted: Boolean) {
            emit(RtcClientEvent.Type.CHANGE_ROOM, targetRoomId, details = accepted.toString())
        }

        override fun onUnholdMember(memberFrom: Member, roomId: UUID) {
            memberFrom.isHold = false
            memberFrom.updateStatus(Member.Status.JOINED)
            emit(RtcClientEvent.Type.UNHOLD, roomId, memberFrom.uuid)
        }

        override fun onHoldMember(memberFrom: Member, room: CallRoom) {
            memberFrom.updateStatus(Member.Status.HOLDED)
            emit(RtcClientEvent.Type.HOLD, room.uuid, memberFrom.uuid)
        }

        override fun onHoldRoomEmpty(holdRoom: CallRoom) {
            // Leaves the room with the default reason of leftRoom.
            rooms.leftRoom(holdRoom)
            emit(RtcClientEvent.Type.HOLD_ROOM_EMPTY, holdRoom.uuid)
        }

        override fun onUpdateSpeakers(room: CallRoom, speakers: List<String>) {
            room.speakers = speakers
            emit(RtcClientEvent.Type.SPEAKERS, room.uuid, details = speakers.joinToString(","))
        }

        override fun getRoom(roomId: UUID?): CallRoom? = rooms[roomId]

        /**
         * All rooms share one server connection under JITSI_SERVER_UUID. A later call returns the
         * cached connection even for another room or config.
         */
        override fun createJitsiPC(room: CallRoom, config: RtcIceConfig): VideoCallPeerConnection =
            createConnection(room, JITSI_SERVER_UUID, null, config)

        /**
         * The room is the first one containing the member, or null if no room does; either way it
         * is passed on to the factory.
         */
        override fun createSipPC(member: Member, connectionId: String?): VideoCallPeerConnection =
            createConnection(rooms.firstOrNull { it[member.uuid] != null }, member.uuid, connectionId, null)

        private fun createConnection(room: CallRoom?, uuid: String, connectionId: String?, config: RtcIceConfig?): VideoCallPeerConnection {
            // A cached connection is returned before the factory is checked, so it is found even
            // when no factory is set.
            connections[uuid]?.let { return it }
            // Throws IllegalStateException until a factory has been assigned.
            val engine = checkNotNull(this@WebRtcClient.factory) { "Media engine is not ready" }
            return engine.createPeerConnection(room, uuid, connectionId, config, this).also { connections[uuid] = it }
        }

        override fun getConnection(uuid: String): VideoCallPeerConnection? = connections[uuid]

        override fun onCallRecording(memberFrom: MemberInfo, state: RtcRecordingMsg.RecordingState) {
            emit(RtcClientEvent.Type.RECORDING, memberId = memberFrom.uuid, details = state.name)
        }

        override fun onInviteResponse(room: CallRoom, memberFrom: Member, errorReason: RtcOnInviteMsg.InviteError) {
            emit(RtcClientEvent.Type.INVITE_RESPONSE, room.uuid, memberFrom.uuid, errorReason.errorCode)
        }

        override fun onInviteMemberIsTalking(memberFrom: Member) {
            emit(RtcClientEvent.Type.INVITE_MEMBER_IS_TALKING, memberId = memberFrom.uuid)
        }

        override fun onMemberLimitedModeState(member: Member, limitedModeState: Boolean) {
            emit(RtcClientEvent.Type.LIMITED_MODE, memberId = member.uuid, details = limitedModeState.toString())
        }

        override fun onTrackAdded(memberUuid: String, trackId: String) {
            emit(RtcClientEvent.Type.TRACK_ADDED, memberId = memberUuid, details = trackId)
        }

        override fun onTrackRemoved(memberUuid: String, trackId: String) {
            emit(RtcClientEvent.Type.TRACK_REMOVED, memberId = memberUuid, details = trackId)
        }

        override fun onConnectionClosed(uuid: String) {
            // Only drops the cache entry, without calling close(), and reports CONNECTION_CLOSED
            // for that uuid.
            connections.remove(uuid)
            emit(RtcClientEvent.Type.CONNECTION_CLOSED, memberId = uuid)
        }
    }

    private companion object {
        /**
         * Tag passed to EventsLogger for every socket event in start().
         */
        const val LOG_TAG = "VideoCall-Socket"

        /** Идентификатор серверного участника (Jitsi). */
        const val JITSI_SERVER_UUID = "00000000-0000-0000-0000-000000000001"
    }
}
