/*
 * Parses a server reply to a join request into either a map of room members keyed by uuid or an
 * Error. parse takes the "result" object, and parseResult chooses the error branch when an "error"
 * key is present. Otherwise parseMembers builds each Member from the entries. An error response
 * always has an empty members map.
 */
package ru.gardetra.sbis.videocall.data.network

import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

/**
 * Модель ответа сервера на запрос join
 *
 * @property members коллекция участников комнаты
 * @property error тип ошибки, если она есть, иначе null
 */
internal class JoinResponse private constructor(membersCollection: Collection<Member>) {

    /**
     * Passes an empty list, so the init block leaves members empty before error is set.
     */
    private constructor(error: Error) : this(ArrayList()) {
        this.error = error
    }

    var error: Error? = null
        private set

    /**
     * коллекция участников комнаты по их uuid
     */
    val members = HashMap<String, Member>()

    /**
     * Members that share a uuid collapse into one entry, and the later one wins.
     */
    init {
        for (m in membersCollection) {
            members[m.uuid] = m
        }
    }

    /**
     * True for BUSY_OUR, CALL_SAME_USER and JOIN_IN_ACTIVE_ROOM. Every other error, or no error at
     * all, gives false.
     */
    fun isBusyOur(): Boolean = error == Error.BUSY_OUR || error == Error.CALL_SAME_USER || error == Error.JOIN_IN_ACTIVE_ROOM

    enum class Error(val errorCode: String) {
        BUSY_OUR("busy_our"),
        CALL_SAME_USER("call_same_user"),
        ROOM_IS_FULL("room is full"),
        JOIN_IN_ACTIVE_ROOM("join_in_active_room"),
        USER_DOES_NOT_HAVE_PHONES("user does not have phones"),
        PARSE_RESPONSE("PARSE_RESPONSE"),
        OTHER_ERROR("OTHER_ERROR");

        var description: String = errorCode

        fun setErrorMessage(msg: String): Error {
            description = msg
            return this
        }

        override fun toString(): String {
            return "$errorCode-$description"
        }
    }

    companion object {

        private fun parseMembers(resultMembers: JSONObject): JoinResponse {
            val membersList: MutableList<Member> = ArrayList()
            val membersIter = resultMembers.keys()
            while (membersIter.hasNext()) {
                val key = membersIter.next()
                // Keys that are not valid UUIDs are skipped silently, so other fields of the
                // result object are ignored.
                if (!AppRTCUtils.isValidUUID(key)) {
                    continue
                }
                // One bad entry fails the whole reply. A non-object value, or a missing "id" or
                // "info", returns PARSE_RESPONSE with that JSON as the description.
                val memberJson = resultMembers.optJSONObject(key) ?: return JoinResponse(Error.PARSE_RESPONSE.setErrorMessage(resultMembers.toString()))
                if (!memberJson.has("id") || !memberJson.has("info")) return JoinResponse(Error.PARSE_RESPONSE.setErrorMessage(memberJson.toString()))

                val member = MemberUtils.fromJson(memberJson.getString("id"), memberJson.getJSONObject("info"))
                MemberUtils.run { member.updateFields(memberJson) }
                membersList.add(member)
            }
            // The limit is checked after all entries are parsed, so 150 valid members give
            // ROOM_IS_FULL while 149 pass.
            if (membersList.size > 149) {
                return JoinResponse(Error.ROOM_IS_FULL)
            }
            return JoinResponse(membersList)
        }

        private fun parseResult(result: JSONObject): JoinResponse {
            return if (result.has("error")) {
                val error = result.optStringNonNULL("error")
                // Codes are compared ignoring case, so "Busy_Our" maps to BUSY_OUR. Unmatched text
                // becomes OTHER_ERROR carrying that text.
                for (err in Error.values()) {
                    if (err.errorCode.equals(error, ignoreCase = true)) {
                        return JoinResponse(err)
                    }
                }
                JoinResponse(Error.OTHER_ERROR.setErrorMessage(error))
            } else {
                parseMembers(result)
            }
        }

        @JvmStatic
        fun parse(respObj: JSONObject): JoinResponse {
            val result = respObj.optJSONObject("result")
                ?: return JoinResponse(Error.PARSE_RESPONSE.setErrorMessage(respObj.toString()))
            return parseResult(result)
        }
    }
}
