package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL
import timber.log.Timber
import java.util.Locale
import java.util.UUID

/**
 * Данный класс предоставляет базовый функционал для описания сообщений передаваемых по сокету,
 * относящихся к видеозвонкам.
 */
internal abstract class RtcMessageBase(
    /**
     * Данные сообщения, приняные с WS
     */
    val messageData: SocketMessage) {

    /**
     * Тип канала, по которому сообщение будет обработано.
     */
    private var chanelType: ChanelType? = null

    /**
     * Идентификатор конфереции, в рамках которой получено сообщение.
     */
    var roomId: UUID? = null

    /**
     * Идентификатор отправителя сообщения..
     */
    var senderFrom: String? = null

    /**
     * Идентификатор события, связанного с сообщением.
     * При поступлении сообщения рядом держится таймер, который ожидает получения сообщения об окончании
     * того или иного события. Если в результате проверки в репорт не поставилось событие окончания,
     * то будет отправлено сообщение об ошибке.
     */
    var eventId: String? = null
        private set
    //region Конструкторы

    /**
     * Колбэк создания сообщения.
     * Задача - разобрать полученное сообщение, установить возможные поля, которые могут доставаться из разных
     * частей JSON-документа.
     */
    init {
        // Runs in the base constructor before any subclass property initializers, so msgType
        // overrides must not read subclass state. Payload parsing specific to a subclass is
        // deferred to parseData, which runs from process.
        parseMessage(messageData.payload)
        val logMessage = msgType.msgName.uppercase(Locale.getDefault())
        writeLog(String.format("<<-- %s: CREATED!", logMessage))
    }

    /**
     * Разобрать JSON сообщения
     *
     * @param message Сообщение, приходящее по сокету
     */
    private fun parseMessage(message: JSONObject) {
        // Only CANCEL events go to the common channel; every other type, including unknown ones,
        // is marked active. The type is taken from messageData.eventType, not from the payload's
        // _type field.
        chanelType = if (MessageType.parse(messageData.eventType) == MessageType.CANCEL) ChanelType.COMMON else ChanelType.ACTIVE
        val payload = messageData.payload
        // The room id is looked up in this order: payload.roomId, then _data.roomId, then
        // _data.data.roomId, and only then the top-level _roomId. Blank or "null" values count as
        // absent.
        roomId = uuidFromString(getValueFromDataForKey(MSG_ROOM_DATA_KEY))
        // Если идентификатор конфы не определен, то берем из оберточки.
        if (roomId == null) roomId = uuidFromString(payload.optStringNonNULL(MSG_ROOM_DATA_KEY_FROM_OUTER))
        // When _data.data exists but lacks the key, the result is an empty string rather than
        // null. So senderFrom and eventId may be blank, which is why subclasses check isBlank.
        senderFrom = getValueFromDataForKey(MSG_FROM_DATA_KEY)
        eventId = getValueFromDataForKey(MSG_EVENT_DATA_KEY)
    }
    // endregion

    /**
     * Закрыть/вычеркнуть событие из репорта
     *
     * @param report     Ссылка на репорт
     * @param eventId    ID события которое нужно сбросить из репорта
     * @param eventType  тип события рапорта
     */
    fun closeRemoteEvent(report: CallReport?, eventId: String, eventType: ReportEventType) {
        if (report == null) {
            return
        }
        // The whole incoming payload is attached to the closing record.
        val params: MutableMap<String, Any?> = HashMap()
        params["payload"] = messageData.payload
        report.closeRemoteEvent(eventId, eventType, params)
    }

    /**
     * Получить ссылку на репорт, если он существует. Может вернуть NULL.
     *
     * @param rtcClient Клиент
     * @return Ссылка на репорт (nullable)
     */
    fun getReport(rtcClient: IRtcClientInternal): CallReport? {
        // Returns null when the room is unknown, the room has no server, or the server has no
        // report.
        val room = rtcClient.getRoom(roomId)
        if (room != null) {
            val server = room.server
            if (server != null) return server.report
        }
        return null
    }

    /**
     * Получить значение из различных полей Payload используя описанную иерархию
     *
     * @param key Ключ JSON объекта
     * @return значение JSON или null, если не найден ни один из уровней вложенности
     */
    fun getValueFromDataForKey(key: String): String? {
        val payload = messageData.payload
        // A top-level key always wins over the same key inside _data, even when its value is
        // empty.
        if (payload.has(key)) return payload.optString(key)
        if (payload.optJSONObject("_data") == null) return null
        var value: String? = null
        val data = payload.optJSONObject("_data")
        // Keys directly in _data take precedence over _data.data. If _data.data is absent or not
        // an object, the result is null.
        if (data!!.has(key)) return data.optString(key)
        else if (data.has("data")) {
            val innerData = data.optJSONObject("data")
            if (innerData != null) value = innerData.optString(key)
        }
        return value
    }

    /**
     * Steps run in order: parseData, then the validity check, then processMessage. JSON and Gson
     * syntax errors from either step are logged with the raw message and reported through
     * onJsonError. Any other exception propagates to the caller.
     */
    fun process(rtcClient: IRtcClientInternal) {
        try {

            // Парсим данные сообщения по протоколу.
            parseData(rtcClient, messageData.payload)

            // Если сообщение не валидное, откидываем его без обработки.
            if (!isValid) {
                writeLog("Message NOT VALID. skip processing...")
                return
            }

            // Обрабатываем сообщение конкретным методом.
            processMessage(rtcClient)
        } catch (e: JsonSyntaxException) {
            val message = String.format("Process Message Failed: %s; %s",
                    AppRTCUtils.throwableToString(e),
                    messageData.message)
            writeLog(message)
            rtcClient.onJsonError(this)
        } catch (e: JSONException) {
            val message = String.format("Process Message Failed: %s; %s",
                    AppRTCUtils.throwableToString(e),
                    messageData.message)
            writeLog(message)
            rtcClient.onJsonError(this)
        }
    }

    // region Остальное

    //?PERSPECTIVE можно раскошелиться на интерфейс LogWriter?
    /**
     * Записать лог сообщения.
     * Реализует отладочное логирование.
     *
     * @param message - Строка для логирования.
     */
    fun writeLog(message: String?) {
        Timber.d("%s-%s: %s (Thread=%s)", LOG_TAG, msgType.msgName, message, AppRTCUtils.threadInfo)
    }

    /**
     * Получить тип сообщения
     *
     * @return тип сообщения
     */
    abstract val msgType: MessageType

    /**
     * Разобрать входящее сообщение.
     *
     * @param data Данные сообщения.
     */
    @Throws(JSONException::class, JsonSyntaxException::class)
    abstract fun parseData(rtcClient: IRtcClientInternal, data: JSONObject)

    /**
     * Метод, описывающий как именно должно обрабатываться входящее сообщение.
     *
     * @param rtcClient Клиент, которому предназначается сообщение
     */
    @Throws(JSONException::class, JsonSyntaxException::class)
    abstract fun processMessage(rtcClient: IRtcClientInternal)

    /**
     * Проверка - годно ли входящее сообщение к обработке?
     * По умолчанию все сообщения -годны. В случае невозможности обработать переводим в состояние false.
     *
     * @return true если можно обработать сообщение и для false иначе.
     */
    private val isValid: Boolean
        get() = true

    enum class ChanelType {
        UNDEFINED, ACTIVE, COMMON
    }

    companion object {
        // -----------------
        // Поля.
        // -----------------
        /**
         * Ключ для поиска идентификатора конференции
         */
        private const val MSG_ROOM_DATA_KEY = "roomId"

        /**
         * Ключ для поиска идентификатора конференции во вложенных полях JSON.
         * Используется в случае, когда не удалось найти в явном поле явно (включая Data).
         */
        private const val MSG_ROOM_DATA_KEY_FROM_OUTER = "_roomId"

        /**
         * Ключ для поиска поля с информацией об отправителе
         */
        private const val MSG_FROM_DATA_KEY = "from"

        /**
         * Ключ поиска поля с описательной информацией типа сообщения.
         */
        private const val MSG_TYPE_TAG = "_type"

        /**
         * Ключ, содержащий в себе поле-событие.
         */
        private const val MSG_EVENT_TYPE_KEY = "event-type"

        /**
         * Ключ для поиска идентификатора события, связанного с сообщением.
         */
        private const val MSG_EVENT_DATA_KEY = "eventId"

        // ------------------------------------------------
        // Тэги для лога.
        // ------------------------------------------------
        /**
         * Тэг для отладки.
         */
        private const val LOG_TAG = "RTC-MESSAGE"

        // ------------------------------------------------
        // Эти поля используются при создании
        // ------------------------------------------------

        /**
         * Создать сообщение на базе пришедшей строки.
         *
         * @param message Строка, полученная от WS.
         * @return объект сообщения, созданный на базе строки. При ошибке разбора возвращается null.
         */
        @JvmStatic
        fun createMessage(message: SocketMessage): RtcMessageBase? {
            try {
                val payload = message.payload
                // An empty payload and a payload without _type are both rejected with a log entry
                // instead of an exception.
                if (payload.length() == 0) {
                    Timber.d("RTC-MESSAGE-BASE: Could not parse message.\r\nNULL object will be returned.\r\nMessage JSON is null or empty: %s",
                            message.message)
                    return null
                }
                if (!payload.has(MSG_TYPE_TAG)) {
                    Timber.d("RTC-MESSAGE-BASE: Could not parse message.\r\nNULL object will be returned.\r\nMessage JSON does not contain %s key: %s",
                            MSG_TYPE_TAG,
                            message.message)
                    return null
                }
                // A blank _type yields null. Otherwise the message's event type is resolved by
                // MessageType.parse, as in classification, and that type builds the concrete message.
                val eventType = payload.getString(MSG_TYPE_TAG)
                return if (eventType.isNotBlank()) {
                    val msgType = MessageType.parse(message.eventType)
                    msgType.createMessage(message)
                } else null
            } catch (e: JSONException) {
                Timber.d("RTC-MESSAGE-BASE: Could not parse message.\r\nNULL object will be returned.\r\nJSONException: %s, Origin message: %s",
                        AppRTCUtils.throwableToString(e),
                        message.message)
            }
            return null
        }

        /**
         * Определить - является ли данное поступление данным от видеозвонка
         *
         * @param message Сообщение, полученное от WS
         * @return true для входящего сообщения - сообщения, относящегося к видеозвонкам
         */
        @JvmStatic
        fun isVideoCallMessage(message: SocketMessage): Boolean {
            // Classification reads messageData.eventType, as createMessage does.
            val eventType = MessageType.parse(message.eventType)
            return eventType != MessageType.UNKNOWN
        }

        /**
         * Разобрать идентификатор из строки в UUID.
         * Требуется, например для разбора идентификатора конференции.
         *
         * @param uuidStr Строка, содержащая UUID
         * @return UUID - сам идентификатор
         */
        fun uuidFromString(uuidStr: String?): UUID? {
            // Null, blank and the literal "null" in any case (for example "NULL") all map to a
            // null UUID without calling UUIDUtils.
            if (uuidStr == null || uuidStr.isBlank() || uuidStr.equals("null", ignoreCase = true)) return null

            return UUIDUtils.fromString(uuidStr)
        }
        // endregion
    }
}
