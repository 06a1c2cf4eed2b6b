package ru.gardetra.sbis.design.message_panel.view.controller

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

internal class InputTextCollector<T>(
    private val text: MessagePanelEditText
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unlike setText, this keeps the current cursor and selection, fitted to the new text.
        text.setTextKeepState(value as CharSequence)
    }
}

/**
 * Обработчик изменений в поле ввода.
 */
internal class InputTextWithHintCollector(private val text: MessagePanelEditText) : FlowCollector<Pair<String, Int>> {

    /**
     * @param value Пара - текст для отображения на входе и ресурс строки для показа в хинте при отсутствии текста
     */
    override suspend fun emit(value: Pair<String, Int>) {
        val (editableText, hint) = value

        with(text) {
            // Keeps the current selection and cursor position instead of resetting them on each
            // emitted text.
            setTextKeepState(editableText)
            ellipsize = if (editableText.isNotEmpty()) TextUtils.TruncateAt.END else null
            // The hint string is resolved only for empty text; otherwise the hint is cleared.
            this.hint = if (editableText.isEmpty()) resources.getString(hint) else null
        }
    }
}
