/*
 * Ten constants name the event kinds of a call report; the enum has no fields or behaviour of its
 * own.
 */
package ru.gardetra.sbis.videocall.data.network.report

/**
 * Типы событий отчёта о звонке.
 */
enum class ReportEventType {
    CREATE_CONVERSATION,
    TERMINATE_CALL,
    JOINED,
    ON_LEFT,
    CHANGE_MEDIA_RECEIVED,
    SEND_ANSWER,
    SEND_OFFER,
    ICE_CANDIDATES,
    LEFT_REQUEST,
    JOIN_REQUEST
}
