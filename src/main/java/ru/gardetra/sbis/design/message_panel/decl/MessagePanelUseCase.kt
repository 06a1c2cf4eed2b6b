package ru.gardetra.sbis.design.message_panel.decl

import java.util.UUID

/**
 * Сценарий панели ввода сообщения: в каком диалоге и по какому документу она работает.
 */
interface MessagePanelUseCase {

    /** Диалог; нет — диалог ещё не создан. */
    val conversationUuid: UUID?

    /** Документ, к которому относится диалог. */
    val documentUuid: UUID?
}
