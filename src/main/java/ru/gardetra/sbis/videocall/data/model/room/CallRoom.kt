package ru.gardetra.sbis.videocall.data.model.room

import android.os.SystemClock
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.model.rooms.MemberAdded
import ru.gardetra.sbis.videocall.data.model.rooms.MemberLeft
import ru.gardetra.sbis.videocall.data.model.rooms.NotMembers
import ru.gardetra.sbis.videocall.data.model.rooms.RoomEvent
import ru.gardetra.sbis.videocall.data.model.rooms.RoomStateEvent
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

/**
 * Комната звонка: участники, состояние и сервер, через который идут запросы.
 *
 * @property callType вид звонка, по которому создана комната.
 */
class CallRoom internal constructor(
    val callType: CallType,
    internal val server: RtcServer?,
    private val stateChangeEvent: Subject<RoomEvent>?,
    state: RoomState = RoomState.ACTIVE
) : Iterable<Member> {

    private val members = ConcurrentHashMap<String, Member>()

    /** Идентификатор комнаты. */
    val uuid: UUID get() = callType.conversationId

    /** Создана ли комната нашим исходящим звонком. */
    val isNewRoom: Boolean get() = callType.isNewRoom

    /** Идентификатор сессии на сервере. */
    var sessionId: String? = null

    /** Подключены ли мы к комнате; null - подключения ещё не было. */
    var isJoined: Boolean? = null

    /** Идентификаторы говорящих сейчас участников. */
    var speakers: List<String> = emptyList()

    private var speakingStartTime = 0L

    /** Состояние комнаты; смена сообщается подписчикам комнат. */
    var state: RoomState = state
        set(value) {
            if (field == value) return
            field = value
            stateChangeEvent?.onNext(RoomStateEvent(this, value))
        }

    /** Участник по идентификатору. */
    operator fun get(memberUuid: String): Member? = members[memberUuid]

    /** Число участников. */
    val membersCount: Int get() = members.size

    override fun iterator(): Iterator<Member> = members.values.iterator()

    /** Добавить участника или обновить данные уже известного. */
    fun addMember(member: Member) {
        val known = members[member.uuid]
        if (known != null) {
            if (known !== member) known.combine(member)
            return
        }
        members[member.uuid] = member
        stateChangeEvent?.onNext(MemberAdded(member, members.size))
    }

    /** Удалить участника; если собеседников не осталось, комната закрывается. */
    fun removeMember(memberUuid: String) {
        members.remove(memberUuid) ?: return
        stateChangeEvent?.onNext(MemberLeft(memberUuid, members.size))
        if (members.isEmpty()) stateChangeEvent?.onNext(NotMembers(this))
    }

    /** Начать отсчёт времени разговора (один раз). */
    fun startSpeakingTime() {
        if (speakingStartTime == 0L) speakingStartTime = SystemClock.elapsedRealtime()
    }

    /** Время разговора, мс; 0, если разговор не начат. */
    fun getSpeakingTime(): Long =
        if (speakingStartTime == 0L) 0L else SystemClock.elapsedRealtime() - speakingStartTime

    companion object {
        /**
         * Комната из ответа сервера: {"roomId": ..., "sessionId": ..., "members": {uuid: {"id", "info", ...}}}.
         *
         * @param isNew создана ли комната нашим звонком.
         */
        @JvmStatic
        fun fromJson(json: JSONObject, isNew: Boolean): CallRoom {
            val roomId = UUIDUtils.fromString(json.optString("roomId")) ?: UUIDUtils.NIL_UUID
            val callType = if (isNew) CallType.Outgoing(roomId) else CallType.Incoming(roomId)
            return CallRoom(callType, null, null).apply {
                sessionId = json.optString("sessionId").takeIf { it.isNotBlank() }
                val membersJson = json.optJSONObject("members") ?: return@apply
                for (key in membersJson.keys()) {
                    if (!AppRTCUtils.isValidUUID(key)) continue
                    val memberJson = membersJson.optJSONObject(key) ?: continue
                    val info = memberJson.optJSONObject("info") ?: continue
                    val member = MemberUtils.fromJson(memberJson.optString("id", key), info)
                    with(MemberUtils) { member.updateFields(memberJson) }
                    addMember(member)
                }
            }
        }
    }
}
