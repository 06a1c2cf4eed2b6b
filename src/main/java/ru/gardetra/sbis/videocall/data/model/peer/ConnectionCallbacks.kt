package ru.gardetra.sbis.videocall.data.model.peer

/**
 * Колбэки соединений с участниками.
 */
interface ConnectionCallbacks {

    /** У участника [memberUuid] появился трек [trackId]. */
    fun onTrackAdded(memberUuid: String, trackId: String)

    /** У участника [memberUuid] пропал трек [trackId]. */
    fun onTrackRemoved(memberUuid: String, trackId: String)

    /** Соединение [uuid] закрыто. */
    fun onConnectionClosed(uuid: String)
}
