/*
 * Maps each outgoing request kind to the name sent to the server in requestName.
 */
package ru.gardetra.sbis.videocall.data.network

/**
 * Набор типов запросов, отправляемых на сервер
 *
 * @property requestName имя запроса
 */
internal enum class RtcRequestType(val requestName: String) {
    ACCEPT("accept"),
    MEETING_ACCEPT("meeting_accept"),
    CANCEL_INVITE("cancel_invite"),
    CHANGE_MEDIA("change_media"),
    ICE_CANDIDATES("ice_candidates"),
    INVITE("invite"),
    GET_CALL_INFO("get_call_info"),
    GET_MEETING_INFO("get_meeting_info"),
    JOIN("join"),
    /**
     * The name sent is "merge_with_active_room", which differs from the constant name.
     */
    MERGE_WITH_ROOM("merge_with_active_room"),
    LEFT("left"),
    PONG("pong"),
    REJECT("reject"),
    MEETING_REJECT("meeting_reject"),
    OFFER("offer"),
    HOLD("hold"),
    /**
     * These phone call request names are camelCase, unlike the snake_case names of the other
     * requests.
     */
    PHONE_CALL_HOLD("phoneCallHold"),
    PHONE_CALL_UNHOLD("phoneCallUnhold"),
    ANSWER("answer"),
    ON_TRACK("on_track"),
    CREATE_LOCAL_TRACK("create_local_track"),
    ON_ICE_CONNECTION_STATE_CHANGE("on_ice_connection_state_change"),
    ON_CONNECTION_STATE_CHANGE("on_connection_state_change"),
    ON_SIGNALING_STATE_CHANGE("on_signaling_state_change"),
    ON_NEGOTIATION_NEEDED("on_negotiation_needed"),
    LIMITED_MODE("limited_mode"),
    PHONE_CALL_DIGIT_PRESSED("phoneCallDigitPressed");
}
