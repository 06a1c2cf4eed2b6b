package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Делегат экрана выбора получателей: сообщает результат выбора.
 */
interface RecipientSelectionResultDelegate : Feature {

    /** Выбор завершён с получателями [recipients]. */
    fun onSelectionComplete(recipients: List<UUID>)

    /** Выбор отменён. */
    fun onSelectionCancelled()
}
