/*
 * Horizontal row showing a back-arrow glyph from the icon font, then a one-line folder title that
 * is cut with an ellipsis when too long. The whole row carries the click listener, so a tap on the
 * arrow or on the title calls onBackClick, and nothing happens while it is null. title reads and
 * writes the text of titleView directly.
 */
package ru.gardetra.sbis.design.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Текущая папка: стрелка "назад" и название; нажатие сообщает [onBackClick].
 */
class CurrentFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Название папки. */
    val titleView = SbisTextView(context) {
        textSize = FontSize.L.getScaleOnDimen(context)
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
        setTextColor(TextColor.DEFAULT.getValue(context))
    }

    /** Выход из папки. */
    var onBackClick: (() -> Unit)? = null

    /** Название папки. */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(SbisTextView(context) {
            // The arrow is plain text in the icon font; loading it through the context also caches
            // the typeface in TypefaceManager for later requests.
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            text = SbisMobileIcon.Icon.smi_arrowBack.character.toString()
            setTextColor(IconColor.LINK.getValue(context))
        })
        addView(titleView)
        setOnClickListener { onBackClick?.invoke() }
    }
}
