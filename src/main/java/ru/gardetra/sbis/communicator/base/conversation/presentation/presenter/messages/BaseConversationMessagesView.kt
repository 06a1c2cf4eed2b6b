package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * View списка сообщений диалога.
 */
interface BaseConversationMessagesView<MESSAGE : BaseConversationMessage> {

    /** Показать всплывающее сообщение с текстом [textRes]. */
    fun showToast(@StringRes textRes: Int)

    /** Скрыть клавиатуру. */
    fun hideKeyboard()

    /** Показать или скрыть троббер загрузки старых сообщений. */
    fun showOlderLoadingProgress(show: Boolean)

    /** Показать прогресс загрузки списка. */
    fun showLoading()

    /** Скрыть прогресс загрузки списка. */
    fun hideLoading()

    /** Обновить список сообщений, [offset] — позиция первого изменённого элемента. */
    fun updateDataList(dataList: List<MESSAGE>, offset: Int)
}
