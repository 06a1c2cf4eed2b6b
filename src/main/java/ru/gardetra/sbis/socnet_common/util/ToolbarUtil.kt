package ru.gardetra.sbis.socnet_common.util

import android.view.View
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.toolbar.Toolbar

/** Тег первой кнопки справа в шапке. */
private const val RIGHT_BUTTON_1_TAG = "socnet_toolbar_right_button_1"

/**
 * Добавить в шапку первую кнопку справа с иконкой [icon] (прежняя кнопка заменяется).
 *
 * @return кнопка; у неё свой id, чтобы к ней можно было привязать всплывающее окно
 */
fun Toolbar.addRightButton1(icon: SbisMobileIcon.Icon): View {
    rightButton1?.let(::removeView)
    val button = SbisTextView(context) {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = IconSize.S.getDimenPx(context).toFloat()
        text = icon.character.toString()
        setTextColor(IconColor.LINK.getValue(context))
        val offset = Offset.S.getDimenPx(context)
        setPadding(offset, offset, offset, offset)
    }
    button.id = View.generateViewId()
    button.tag = RIGHT_BUTTON_1_TAG
    addView(button)
    return button
}

/** Первая кнопка справа в шапке, null - кнопки нет. */
val Toolbar.rightButton1: View?
    get() = findViewWithTag(RIGHT_BUTTON_1_TAG)
