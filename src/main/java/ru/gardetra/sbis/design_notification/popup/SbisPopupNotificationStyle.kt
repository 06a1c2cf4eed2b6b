package ru.gardetra.sbis.design_notification.popup

/**
 * Стиль всплывающего уведомления.
 */
enum class SbisPopupNotificationStyle {
    /** Успешное действие. */
    SUCCESS,

    /** Сведения. */
    INFO,

    /** Предупреждение. */
    WARNING,

    /** Ошибка: держится на экране дольше. */
    ERROR
}
