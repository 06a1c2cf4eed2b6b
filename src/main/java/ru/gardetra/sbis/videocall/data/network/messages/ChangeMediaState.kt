package ru.gardetra.sbis.videocall.data.network.messages

/**
 * Изменение медиа участника: null - медиа не менялось.
 */
data class ChangeMediaState(
    val videoStateChanges: Boolean?,
    val audioStateChanges: Boolean?,
    val screenCastStateChanges: Boolean?
) {
    /** Есть ли хоть одно изменение. */
    val hasAnyChanges: Boolean
        get() = videoStateChanges != null || audioStateChanges != null || screenCastStateChanges != null
}
