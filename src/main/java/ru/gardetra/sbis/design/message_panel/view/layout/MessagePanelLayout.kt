package ru.gardetra.sbis.design.message_panel.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Разметка панели сообщений: вертикальный контейнер её частей.
 */
class MessagePanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Отступ снизу (например, под клавиатуру), добавляется к нижнему внутреннему отступу.
     */
    var bottomOffset: Int = 0
        set(value) {
            if (field == value) return
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom - field + value)
            field = value
        }

    init {
        orientation = VERTICAL
    }
}
