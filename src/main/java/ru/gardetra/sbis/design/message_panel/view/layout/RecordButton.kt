/*
 * An image view that is made clickable and focusable at construction, so it receives taps and
 * focus without layout attributes.
 */
package ru.gardetra.sbis.design.message_panel.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Кнопка записи аудио или видео сообщения панели сообщений.
 */
class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        isClickable = true
        isFocusable = true
    }
}
