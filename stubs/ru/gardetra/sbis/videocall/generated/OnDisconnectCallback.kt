// Stand-in for the native video-call controller's callback type (platform library outside this project).
package ru.gardetra.sbis.videocall.generated

/**
 * Колбэк события контроллера видеозвонков.
 */
abstract class OnDisconnectCallback {
    abstract fun onEvent()
}
