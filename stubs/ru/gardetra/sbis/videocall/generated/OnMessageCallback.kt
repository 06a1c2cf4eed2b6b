// Stand-in for the native video-call controller's callback type (platform library outside this project).
package ru.gardetra.sbis.videocall.generated

/**
 * Колбэк события контроллера видеозвонков с текстом.
 */
abstract class OnMessageCallback {
    abstract fun onEvent(message: String)
}
