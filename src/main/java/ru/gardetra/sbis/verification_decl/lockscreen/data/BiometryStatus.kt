package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
Статусы готовности сканера биометрии.
 */
@Suppress("PublicApiImplicitType")
enum class BiometryStatus {
    /** Готов к использованию. */
    READY_TO_USE,
    /** Поддерживает, но данных нет на устройстве. */
    SUPPORTS_BUT_NOT_ENROLLED,
    /** Нет возможности проверять. */
    NOT_AVAILABLE

}
