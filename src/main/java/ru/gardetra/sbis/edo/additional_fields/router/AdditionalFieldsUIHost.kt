package ru.gardetra.sbis.edo.additional_fields.router

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * UI-хост модуля дополнительных полей: действия, которым нужен экран.
 */
interface AdditionalFieldsUIHost {

    /** Снять фокус с поля ввода. */
    fun clearCurrentFocus()

    /** Показать всплывающее уведомление [message] в стиле [type]. */
    fun showPopupNotification(type: SbisPopupNotificationStyle, message: SbisString)
}
