/*
 * Shows a promocode centred in extra-large text. The number setter keeps the field and the
 * displayed text in step, and a long press copies the current number to the clipboard.
 */
package ru.obnera.design.view.promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Номер промокода; долгое нажатие копирует номер в буфер обмена.
 */
class PromocodeNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisTextView(context, attrs) {

    /** Номер промокода. */
    var number: String = ""
        set(value) {
            field = value
            text = value
        }

    init {
        gravity = Gravity.CENTER
        textSize = FontSize.X2L.getScaleOnDimen(context)
        setTextColor(TextColor.DEFAULT.getValue(context))
        setOnLongClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // The number is used as both the clip label and the clip text.
            clipboard?.setPrimaryClip(ClipData.newPlainText(number, number))
            // The press counts as handled only when a clipboard exists and the number is
            // non-empty. An empty number is still copied, but the press is reported as unhandled.
            clipboard != null && number.isNotEmpty()
        }
    }
}
