package ru.gardetra.sbis.videocall.data.network.report

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller

/**
 * Отчёт о звонке: события звонка записываются контроллером отчётов.
 * События, ждущие ответа удалённой стороны, остаются открытыми до [closeRemoteEvent];
 * незакрытые к концу отчёта записываются как ошибки.
 *
 * @param conversationId идентификатор комнаты.
 * @param myUuid         наш идентификатор.
 */
internal class CallReport(
    private val reportController: IVideocallReportController,
    private val controller: IVideocallcontroller,
    private val conversationId: UUID,
    private val myUuid: String
) {

    private val openEvents = ConcurrentHashMap<String, ReportEventType>()
    private val pending = mutableListOf<JSONObject>()

    /** Идёт ли запись отчёта. */
    @Volatile
    var isReporting = false
        private set

    private var stopped = false

    /** Начать запись; события, созданные раньше, записываются сразу. */
    @Synchronized
    fun startReporting() {
        if (isReporting || stopped) return
        isReporting = true
        pending.forEach(::write)
        pending.clear()
    }

    /** Закончить запись: незакрытые события записываются с ошибкой. */
    @Synchronized
    fun stopReporting() {
        if (!isReporting) return
        openEvents.forEach { (eventId, type) ->
            write(record(type, eventId, mapOf("error" to "remote event was not closed"), null))
        }
        openEvents.clear()
        isReporting = false
        stopped = true
    }

    /** Событие создания новой комнаты. */
    fun reportCreateNewConversation() {
        newEvent(ReportEventType.CREATE_CONVERSATION)
    }

    /**
     * Новое событие.
     *
     * @param eventId    идентификатор события; с ним событие ждёт закрытия удалённой стороной.
     * @param data       данные события.
     * @param memberUuid участник, к которому относится событие.
     */
    @Synchronized
    fun newEvent(
        type: ReportEventType,
        eventId: String? = null,
        data: Map<String, Any?>? = null,
        memberUuid: String? = null
    ) {
        if (!eventId.isNullOrBlank()) openEvents[eventId] = type
        add(record(type, eventId, data, memberUuid))
    }

    /** Закрыть событие [eventId], на которое ответила удалённая сторона. */
    @Synchronized
    fun closeRemoteEvent(eventId: String, eventType: ReportEventType, params: Map<String, Any?>) {
        openEvents.remove(eventId)
        add(record(eventType, eventId, params, null).put("closed", true))
    }

    /** Открытые события. */
    val openEventIds: Set<String> get() = openEvents.keys.toSet()

    private fun add(record: JSONObject) {
        if (stopped) return
        if (isReporting) write(record) else pending.add(record)
    }

    private fun write(record: JSONObject) {
        record.put("connected", controller.isConnected)
        reportController.writeRecord(record.toString())
    }

    private fun record(type: ReportEventType, eventId: String?, data: Map<String, Any?>?, memberUuid: String?) =
        JSONObject().apply {
            put("conversationId", conversationId.toString())
            put("from", myUuid)
            put("event", type.name)
            eventId?.let { put("eventId", it) }
            memberUuid?.let { put("member", it) }
            data?.let { put("data", JSONObject(it)) }
        }
}
