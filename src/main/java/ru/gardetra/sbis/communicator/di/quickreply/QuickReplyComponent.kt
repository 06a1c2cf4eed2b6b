package ru.gardetra.sbis.communicator.di.quickreply

import ru.gardetra.sbis.communicator.quickreply.QuickReplyManager

/**
 * Компонент быстрого ответа: строится на один ответ из уведомления.
 */
interface QuickReplyComponent {

    /** Менеджер отправки быстрого ответа. */
    fun getManager(): QuickReplyManager
}
