package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.os.Bundle

/**
 * Обработчик действий содержимого диалогового контейнера.
 */
interface ContentActionHandler {

    /** Обработать действие [actionId] с данными [data]. */
    fun onContentAction(actionId: String, data: Bundle?)
}
