package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import ru.gardetra.sbis.communicator.design.R

/**
 * Возвращает сообщение для отображения в стабе, если список диалога пустой.
 * В стабе отобразится ресурс с id [R.string.communicator_no_messages_is_channel], если [isChannel] == true,
 * иначе отобразится ресурс с id [R.string.communicator_stub_view_dialog_conversation_no_messages]
 */
internal class NoDataMessageRes(
        private val isChannel: Boolean
) : () -> Int {
    /**
     * Being a () -> Int, it can be passed where a string resource id provider is expected.
     * isChannel is fixed at construction.
     */
    override fun invoke(): Int {
        return if (isChannel) {
            R.string.communicator_no_messages_is_channel
        } else {
            R.string.communicator_stub_view_dialog_conversation_no_messages
        }
    }
}
