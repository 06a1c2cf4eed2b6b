/*
 * Builds a horizontal bar of three text views in code. The left view uses the icon font to show
 * the back arrow glyph, followed by a title and a right-hand text that starts hidden. Sizes and
 * colours come from the design enums, so the text colours follow the context's theme tokens or
 * their defaults. The title takes the width the other two leave and is cut to one line with an
 * ellipsis at the end.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Шапка экрана старого образца: иконка слева ("Назад"), заголовок, текст справа.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Иконка слева. */
    val leftIcon = SbisTextView(context) {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = IconSize.S.getDimenPx(context).toFloat()
        text = SbisMobileIcon.Icon.smi_arrowBack.character.toString()
        setTextColor(IconColor.LINK.getValue(context))
    }

    /** Заголовок. */
    val titleView = SbisTextView(context) {
        textSize = FontSize.XL.getScaleOnDimen(context)
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
        setTextColor(TextColor.DEFAULT.getValue(context))
    }

    /** Текст справа. */
    val rightText = SbisTextView(context) {
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.LINK.getValue(context))
        // GONE, so it takes no space until a caller makes it visible.
        visibility = GONE
    }

    /** Заголовок шапки. */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftIcon)
        // Width 0 with weight 1 makes the title fill the space between the icon and the right
        // text.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightText)
    }
}
