/*
 * Shows a quote as two single-line text views stacked vertically, the title above the text.
 * Setting data writes both texts and toggles visibility, so a null value hides the view. The view
 * starts hidden until data is assigned.
 */
package ru.gardetra.sbis.design.message_panel.common.view.quote

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote

/**
 * Цитата над полем ввода панели сообщений: заголовок и текст; без цитаты вью скрыта.
 */
class MessagePanelQuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { maxLines = 1 }
    private val textView = TextView(context).apply { maxLines = 1 }

    /** Данные цитаты; null скрывает вью. */
    var data: MessagePanelQuote? = null
        set(value) {
            field = value
            titleView.text = value?.title
            textView.text = value?.text
            // The view is hidden exactly when data is null, and in that case both texts above have
            // just been cleared to null as well.
            isVisible = value != null
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(textView)
        isVisible = false
    }
}
