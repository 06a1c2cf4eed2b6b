package ru.gardetra.sbis.videocall.contract

/**
 * Конфигурация видеозвонков приложения.
 */
enum class VideoCallFeatureConfiguration {
    /** Клиентские приложения. */
    SABYGET
}
