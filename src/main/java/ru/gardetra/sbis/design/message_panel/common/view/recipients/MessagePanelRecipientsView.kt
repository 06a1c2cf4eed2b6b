/*
 * Renders the recipients line in a single text view. Each of the three setters stores its value
 * and then rebuilds the text and hint through updateText. The properties can therefore be assigned
 * in any order, and the result always reflects the latest value of all three.
 */
package ru.gardetra.sbis.design.message_panel.common.view.recipients

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView

/**
 * Строка получателей панели сообщений: имена через запятую, [allChosenText] при выборе всех,
 * [hintText] без получателей.
 */
class MessagePanelRecipientsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), RecipientsView {

    override var data: RecipientsView.RecipientsViewData? = null
        set(value) {
            field = value
            updateText()
        }

    /** Текст при выборе всех участников. */
    var allChosenText: String? = null
        set(value) {
            field = value
            updateText()
        }

    /** Подсказка при отсутствии получателей. */
    var hintText: String? = null
        set(value) {
            field = value
            updateText()
        }

    private fun updateText() {
        val recipients = data
        text = when {
            // With no data, or with nobody chosen and an empty name list, the text becomes null so
            // the hint set below can show instead.
            recipients == null || (!recipients.isAllChosen && recipients.recipients.isEmpty()) -> null
            // isAllChosen takes priority over the list. Otherwise names ["A", "B"] are joined as
            // "A, B".
            recipients.isAllChosen -> allChosenText
            else -> recipients.recipients.joinToString(", ")
        }
        hint = hintText
    }
}
