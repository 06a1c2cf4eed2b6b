/*
 * Sends requests for one room to the RTC controller and interprets the replies. Every call goes
 * through request. It stamps roomId into the parameters and sends them synchronously inside a
 * Single. It then parses the reply and reports a missing or error reply to the error handler,
 * while still emitting the reply. The other methods build type-specific parameters, log join and
 * leave events in the optional report, and map or drop the reply.
 */
package ru.gardetra.sbis.videocall.data.network

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller

/**
 * Запросы к RTC-серверу в рамках одной комнаты.
 *
 * @property report отчёт о звонке комнаты.
 */
internal class RtcServer(
    private val controller: IVideocallcontroller,
    private val networkUtils: NetworkUtils,
    private val errorConsumer: CallErrorHandler,
    private val conversationId: UUID,
    val report: CallReport?
) {

    /** Причина выхода из комнаты. */
    enum class LeftRequestReason(val reasonName: String) {
        HANG_UP("hang_up"),
        CANCEL("cancel"),
        DISCONNECT("disconnect")
    }

    /**
     * Отправить запрос [type] с параметрами [params]; комната добавляется в параметры.
     * Ответ с полем "error" или без ответа - ошибка, о ней сообщается [CallErrorHandler].
     */
    fun request(type: RtcRequestType, params: JSONObject = JSONObject()): Single<JSONObject> =
        Single.fromCallable {
            // The params object passed in is changed in place, so a caller that reuses it will
            // find roomId already set.
            params.put("roomId", conversationId.toString())
            val response = try {
                JSONObject(controller.sendRequest(type.requestName, params.toString()))
            } catch (e: JSONException) {
                JSONObject()
            }
            // This is empty when result or its error field is absent; for example {"result":{}}
            // yields "" and no error report.
            val error = response.optJSONObject("result")?.optString("error").orEmpty()
            // A reply without result counts as no answer, and the reason tells an offline device
            // from a silent server.
            if (!response.has("result")) {
                val reason = if (networkUtils.isConnected()) "no response" else "no network"
                errorConsumer.onCallError(type.requestName, reason)
            } else if (error.isNotBlank()) {
                errorConsumer.onCallError(type.requestName, error)
            }
            // The reply is emitted even after an error report, so an error never fails the Single
            // and callers' map steps still run on it.
            response
        }

    /** Выйти из комнаты. */
    fun leftRequest(reason: LeftRequestReason, sessionId: String?): Completable {
        // The report event is logged when the Completable is built, not when it is subscribed; the
        // request itself runs only on subscription.
        report?.newEvent(ReportEventType.LEFT_REQUEST, data = mapOf("reason" to reason.reasonName))
        val params = JSONObject().put("reason", reason.reasonName)
        // sessionId is added only when it is non-null; otherwise the request carries just the
        // reason and roomId.
        sessionId?.let { params.put("sessionId", it) }
        return request(RtcRequestType.LEFT, params).ignoreElement()
    }

    /** Подключиться к комнате: ответ - участники комнаты или ошибка. */
    fun join(sessionId: String?, videoEnabled: Boolean): Single<JoinResponse> {
        // As in leftRequest, the join event is recorded at build time, before the request is
        // actually sent.
        report?.newEvent(ReportEventType.JOIN_REQUEST)
        val params = JSONObject().put("video", videoEnabled)
        sessionId?.let { params.put("sessionId", it) }
        return request(RtcRequestType.JOIN, params).map { JoinResponse.parse(it) }
    }

    /** Сведения о звонке. */
    fun getCallInfo(): Single<CallInfoResponse> =
        request(RtcRequestType.GET_CALL_INFO).map { CallInfoResponse.parse(it) }

    /** Принять звонок. */
    fun accept(videoEnabled: Boolean): Completable =
        request(RtcRequestType.ACCEPT, JSONObject().put("video", videoEnabled)).ignoreElement()

    /** Пригласить в комнату участников [members]. */
    fun invite(members: List<String>): Completable =
        request(RtcRequestType.INVITE, JSONObject().put("members", JSONArray(members))).ignoreElement()

    /** Отклонить звонок. */
    fun reject(): Completable = request(RtcRequestType.REJECT).ignoreElement()

    /** Ответ на ping сервера. */
    fun pong(): Completable = request(RtcRequestType.PONG).ignoreElement()
}
