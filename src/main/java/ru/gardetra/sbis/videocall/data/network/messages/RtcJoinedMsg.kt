package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/**
 * Сообщение поступления о подключении к конфе участника
 */
internal class RtcJoinedMsg(
    /**
     * Ссылка на сообщение, распарсенное фабрикой.
     */
    rawData: SocketMessage
) : RtcMessageBase(rawData) {
    // ================================================
    // Основные данные, которые выдает сообщение.
    /**
     * Подключившийся участник
     */
    private var joinedMember: Member? = null

    // ================================================
    // Получение данных из пришедшего сообщения.
    /**
     * Получение сырых внутренных данных из сообщения JOINED.
     * Данные хранятся в поле data, вложенном в поле _data
     *
     * @return внутренние данные
     */
    private val innerData: JSONObject?
        private get() {
            val outerData = messageData.payload.optJSONObject("_data")
            return outerData?.optJSONObject("data")
        }

    /**
     * Получение информации об участнике из сообщения JOINED.
     *
     * @return информация об участнике
     */
    private val info: JSONObject?
        private get() {
            val innerData = innerData
            return innerData?.optJSONObject("info")
        }

    // ================================================
    // Вспомогательные методы.
    /**
     * Получить идентификатор подключающегося участника.
     *
     * @return идентификатор.
     */
    private val joinedMemberId: String
        /**
         * An absent sender becomes an empty id, which is then looked up in the room and used for a
         * newly built member.
         */
        private get() = if (senderFrom != null) senderFrom!! else ""

    override val msgType: MessageType
        get() = MessageType.JOINED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // Получаем ID новоприбывшего.
        val joinedMemberId = joinedMemberId

        // Ищем - может участник присутствует уже в списке.
        val room = rtcClient.getRoom(roomId)
        // Without a room this lookup yields null, so the member can only come from info.
        joinedMember = room?.get(joinedMemberId)

        // Текущая информация для обновления.
        val info = info ?: return

        // Если новоприбывший не найден, то создаем сущность объекта из JSON.
        if (joinedMember == null) joinedMember = MemberUtils.fromJson(joinedMemberId, info)

        // Обновляем участника актуальной информацией из параметров.
        val innerData = innerData
        // Reached only when info exists. Without info, a known member is kept unchanged and an
        // unknown one stays null, which processMessage reports as JSON_PARSE_ERROR. Fields are
        // updated from _data.data, not from info.
        if (innerData != null) MemberUtils.run { joinedMember!!.updateFields(innerData) }
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        // Ищем конфу, сообщение которой мы обрабатываем.
        val room = rtcClient.getRoom(roomId)
        // A missing room and a member that could not be resolved are both reported as
        // JSON_PARSE_ERROR.
        if (room != null) {
            if (joinedMember != null) {
                // The status is set to JOINED before the report entry and the onJoined callback,
                // so both see the updated member.
                joinedMember!!.updateStatus(Member.Status.JOINED)

                // Проверяем, есть ли поле с идентификатором описательного события.
                // Если таковое присутствует, используем его отметки на репорте.
                if (eventId != null && eventId!!.isNotBlank()) {
                    getReport(rtcClient)?.newEvent(
                            ReportEventType.JOINED,
                            eventId!!,
                            null,
                            joinedMember!!.uuid)
                }
                rtcClient.onJoined(room, joinedMember!!)
            } else {
                // Если участник не был определен, то даваем понять, что с сообщением что-то не так.
                rtcClient.processJoinedFailed(JoinedError.JSON_PARSE_ERROR)
            }
        } else {
            // Если конфа не найдена, то даваем понять, что с сообщением что-то не так.
            rtcClient.processJoinedFailed(JoinedError.JSON_PARSE_ERROR)
        }
    }

    /**
     * Перечисление типа ошибки подключения участника.
     * Используется как передаточное значение.
     */
    enum class JoinedError(
        /**
         * Получить код ошибки.
         *
         * @return код ошибки.
         */
        val errorCode: String
    ) {
        /**
         * Each errorCode matches the constant's own name.
         */
        UNDEFINED("UNDEFINED"), JOINED_NOT_FOUND("JOINED_NOT_FOUND"), JSON_PARSE_ERROR("JSON_PARSE_ERROR")
    }
}
