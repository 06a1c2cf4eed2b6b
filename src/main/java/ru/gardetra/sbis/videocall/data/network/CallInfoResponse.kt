/*
 * Parses a server reply object into either a CallRoom or an Error, never both. parse reads the
 * "result" object and checks its "error" string, and it builds the room only when that string is
 * blank. The private constructors keep the two outcomes apart.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Модель ответа сервера с информацией о звонке
 *
 * @property room комната вызова при успехе или null, если ошибка
 * @property error тип ошибки, если она есть, иначе null
 */
internal class CallInfoResponse private constructor(val room: CallRoom?, val error: Error?) {

    /**
     * Конструктор при успехе ответа
     */
    private constructor(room: CallRoom) : this(room, null)

    /**
     * Конструктор при ошибке
     */
    private constructor(error: Error) : this(null, error)

    companion object {
        @JvmStatic
        fun parse(respObj: JSONObject): CallInfoResponse {
            // A reply with no "result" object becomes PARSE_RESPONSE, with the whole reply text as
            // its description.
            val result = respObj.optJSONObject("result")
                ?: return CallInfoResponse(Error.PARSE_RESPONSE.setErrorMessage(respObj.toString()))

            val errorString = result.optString("error")
            if (errorString.isNotBlank()){
                // The text is matched ignoring case, so "No Invite" also gives NO_INVITE. Any
                // other non-blank text becomes OTHER_ERROR carrying that text.
                return if ("no invite".equals(errorString, ignoreCase = true))
                    CallInfoResponse(Error.NO_INVITE)
                else
                    CallInfoResponse(Error.OTHER_ERROR.setErrorMessage(errorString))
            }

            val room = CallRoom.fromJson(result, false)
            return CallInfoResponse(room)
        }
    }

    enum class Error(private val errorCode: String) {
        UNDEFINED("UNDEFINED"),
        NO_INVITE("no invite"),
        PARSE_RESPONSE("PARSE_RESPONSE"),
        OTHER_ERROR("OTHER_ERROR");

        var description: String = errorCode

        /**
         * Writes the description onto the enum constant itself and returns that same constant, so
         * the call can be passed straight into a constructor.
         */
        fun setErrorMessage(errorDescription: String): Error {
            description = errorDescription
            return this
        }

        override fun toString(): String {
            return "$errorCode-$description"
        }
    }
}
