/*
 * Tracks the call rooms of a session in a map keyed by UUID and turns their lifecycle into
 * RoomsCallbacks calls. Each room built by createRoom gets its own RtcServer and CallReport, and
 * every room shares one BehaviorSubject of RoomEvent. The init block routes those events to
 * callbacks, or to leftRoom when a room reports NotMembers. Leaving removes the room, sends a
 * leave request when its joined flag is non-null, then notifies callbacks and stops its report.
 * setJoined moves the joined mark to one room and starts a once-per-second timer that pushes the
 * speaking time of the active or held room.
 */
package ru.gardetra.sbis.videocall.data.model.rooms

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller

internal class RoomsImpl(
    private val controller: DependencyProvider<IVideocallcontroller>,
    private val reportController: DependencyProvider<IVideocallReportController>,
    private val errorConsumer: CallErrorHandler,
    private val networkUtils: NetworkUtils,
    private val roomsCallbacks: RoomsCallbacks
) : Iterable<CallRoom> {

    private val rooms = ConcurrentHashMap<UUID, CallRoom>()
    /**
     * Every CallRoom receives this subject, so rooms publish their own state and membership
     * changes through it.
     */
    private val stateChangeEvent = BehaviorSubject.create<RoomEvent>()
    private val requestDisposables = SerialDisposable()
    private val roomsDisposables = SerialDisposable()
    private var timerDisposables: SerialDisposable = SerialDisposable()

    init {
        // A NotMembers event makes the room leave with the default HANG_UP reason.
        stateChangeEvent.subscribe { roomEvent ->
            when (roomEvent) {
                is RoomStateEvent -> roomsCallbacks.onRoomStateChanged(roomEvent.callRoom, roomEvent.newState)
                is NotMembers -> leftRoom(roomEvent.room)
                is MemberAdded -> roomsCallbacks.onMemberAddedToRoom(roomEvent.member, roomEvent.newMembersCount)
                is MemberLeft -> roomsCallbacks.onMemberLeftFromRoom(roomEvent.memberId, roomEvent.newMembersCount)
            }
        }.storeIn(roomsDisposables)
    }

    private fun actionAfterLeftRoom(room: CallRoom, dontKillPeerConnection: Boolean) {
        roomsCallbacks.onLeftRoom(room, dontKillPeerConnection)
        // This fires only when no ACTIVE or PARALLEL room remains, and its argument says whether a
        // HOLD room is still there.
        if (!hasActiveRoom()) {
            roomsCallbacks.onNoMoreActiveRooms(hasHoldRoom())
        }
        room.server?.report?.stopReporting()
    }

    private fun addInRooms(room: CallRoom) {
        rooms[room.uuid] = room
    }

    private fun hasActiveRoom(): Boolean = this.getActiveRoom() != null

    private fun hasHoldRoom(): Boolean = this.getRoomOnHold() != null

    private fun removeFromRooms(room: CallRoom) {
        rooms.remove(room.uuid)
    }

    fun getActiveRoom(): CallRoom? {
        // An ACTIVE room wins over a PARALLEL one. With no ACTIVE room and one PARALLEL room, the
        // PARALLEL room is returned. If several rooms share a state, the pick depends on the map's
        // iteration order.
        return firstOrNull { it.state == RoomState.ACTIVE } ?: getParallelRoom()
    }

    fun getParallelRoom(): CallRoom? {
        return firstOrNull { it.state == RoomState.PARALLEL }
    }

    fun getRoomOnHold(): CallRoom? {
        return firstOrNull { it.state == RoomState.HOLD }
    }

    private fun sendLeftRoomRequest(room: CallRoom, reason: RtcServer.LeftRequestReason) {
        room.server!!.leftRequest(reason, room.sessionId).subscribe().storeIn(requestDisposables)
    }

    private fun startSpeakingTimer(room: CallRoom?) {
        room?.startSpeakingTime()
        // A disposed SerialDisposable disposes anything set into it, so a fresh one is made after
        // destroy before the new timer is stored.
        if (timerDisposables.isDisposed) {
            timerDisposables = SerialDisposable()
        }
        // The first tick comes at once and then every second on the io scheduler. It shows the
        // active room's time, or else the held room's, which need not be the room passed in.
        Observable.interval(
            0,
            1,
            TimeUnit.SECONDS
        ).observeOn(Schedulers.io()).subscribe {
            (getActiveRoom() ?: getRoomOnHold())?.let { roomWhichShowTime ->
                roomsCallbacks.updateCallTime(roomWhichShowTime.getSpeakingTime())
            }
        }.storeIn(timerDisposables)
    }

    fun clear() {
        rooms.clear()
    }

    fun createRoom(
        callType: CallType,
        myUuid: String,
        state: RoomState = RoomState.ACTIVE
    ): CallRoom {
        // The report is built first because the room's RtcServer takes it as an argument.
        val report = CallReport(
            reportController.get(),
            controller.get(),
            callType.conversationId,
            myUuid
        )
        return CallRoom(
            callType,
            RtcServer(
                controller.get(),
                networkUtils,
                errorConsumer,
                callType.conversationId,
                report
            ),
            stateChangeEvent,
            state
        ).also {
            // A new conversation is reported before reporting starts, and the room enters the map
            // only after both steps.
            if (it.isNewRoom) {
                report.reportCreateNewConversation()
            }
            report.startReporting()
            addInRooms(it)
        }
    }

    fun destroy() {
        // The timer is stopped and rooms are forgotten without leave requests, and the event
        // subscription in roomsDisposables stays in place.
        timerDisposables.dispose()
        this.clear()
    }

    operator fun get(roomId: UUID?): CallRoom? {
        return if (roomId == null) null else rooms[roomId]
    }

    fun isEmpty(): Boolean = rooms.isEmpty()

    override operator fun iterator(): Iterator<CallRoom> = rooms.values.iterator()

    fun leftAllRooms() {
        // ConcurrentHashMap iterators are weakly consistent, so leftRoom can remove entries during
        // this loop.
        for (room in rooms.values) {
            room.server?.report?.newEvent(ReportEventType.TERMINATE_CALL)
            leftRoom(room)
        }
    }

    fun leftRoom(roomId: UUID, reason: RtcServer.LeftRequestReason = RtcServer.LeftRequestReason.HANG_UP) {
        leftRoom(rooms[roomId], reason)
    }

    fun removeRoom(roomId: UUID) {
        // This drops the room and runs the after-leave callbacks, but sends no leave request and
        // leaves isJoined unchanged.
        rooms[roomId]?.let {
            removeFromRooms(it)
            actionAfterLeftRoom(it, false)
        }
    }

    fun setJoined(roomId: UUID, state: Boolean) {
        if (!state) {
            get(roomId)?.isJoined = false
        } else {
            // Example: A is joined and B is not. setJoined(B, true) clears A, marks B and starts
            // the speaking timer for B.
            this@RoomsImpl.filter { it.isJoined == true }.forEach { it.isJoined = false }
            get(roomId)?.isJoined = true
            startSpeakingTimer(get(roomId))
        }
    }

    fun hasRoomIsJoined(): Boolean = this@RoomsImpl.any { it.isJoined == true }

    /**
     * Synchronized so leaves triggered by room events and by callers run one at a time.
     */
    @Synchronized
    fun leftRoom(
        room: CallRoom?,
        reason: RtcServer.LeftRequestReason = RtcServer.LeftRequestReason.HANG_UP,
        dontKillPeerConnection: Boolean = false
    ) {
        room?.let {
            removeFromRooms(it)
            // A null joined flag skips the request, while both true and false send it.
            if (it.isJoined != null) {
                sendLeftRoomRequest(it, reason)
            }
            it.isJoined = false
            actionAfterLeftRoom(it, dontKillPeerConnection)
        }
    }
}
