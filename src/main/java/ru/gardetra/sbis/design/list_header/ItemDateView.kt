/*
 * Shows a date as text, themed from listItemDateTheme or a default style, and can switch its text
 * color between a normal and a highlight color. Both colors are fixed once in init. The normal
 * color is the one the view has after the superclass constructor; the highlight color comes from a
 * styled attribute, with an accent color as fallback. Date mode and formatted value are forwarded
 * to a DateViewDelegate, which init sets up last.
 */
package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * UI-компонент, отображающий дату.
 * Формат форматирования зависит от способа, задаваемого [setDateViewMode].
 *
 * ### Параметры view для кастомизации:
 *
 * @attr attr/listItemDateTheme
 *
 * Стиль по умолчанию: R.style.ItemDateViewDateViewDefaultTheme
 *
 * @attr  R.attr.ItemDateView_highlightTextColor
 *          - по умолчанию R.color.text_color_accent_3
 *
 * @see DateViewMode
 */
class ItemDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.listItemDateTheme,
    @StyleRes defStyleRes: Int = ru.gardetra.sbis.design.view_ext.R.style.ItemDateViewDateViewDefaultTheme
) : SbisTextView(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr
), BaseDateView {

    /**
     * Управляет выделением текста(выводимой даты)
     */
    var highlighted: Boolean
        get() = textColor == highlightTextColor
        set(isHighlighted) {
            // The getter compares the current color with highlightTextColor. So a matching color
            // set elsewhere also reads as highlighted, and if both stored colors are equal the
            // property is always true.
            textColor = if (isHighlighted) highlightTextColor else defaultTextColor
        }

    @get:ColorInt
    private val highlightTextColor: Int

    @get:ColorInt
    private val defaultTextColor: Int

    //Реализация интерфейса BaseDateView
    private val delegate = DateViewDelegate(
        R.styleable.ItemDateView[R.styleable.ItemDateView_ItemDateView_dateViewMode]
    )

    override var dateViewMode: DateViewMode
        get() = delegate.dateViewMode
        set(mode) {delegate.dateViewMode = mode}

    override fun setFormattedDateTime(formattedDateTime: FormattedDateTime?) {
        delegate.setFormattedDateTime(formattedDateTime)
    }

    init {
        // This captures the color the superclass applied from the themed context, so setting
        // highlighted to false restores it.
        defaultTextColor = textColor
        val highlightTextColorDefault = ContextCompat.getColor(getContext(), ru.gardetra.sbis.design.R.color.text_color_accent_3)
        // Uses the constructor's defStyleAttr and defStyleRes.
        val array = getContext().obtainStyledAttributes(
            attrs, R.styleable.ItemDateView,
            defStyleAttr, defStyleRes
        )
        // Falls back to text_color_accent_3 when neither attrs nor the styles define the
        // attribute.
        highlightTextColor = array.getColor(R.styleable.ItemDateView_ItemDateView_highlightTextColor, highlightTextColorDefault)
        // The array is recycled after the only value read from it.
        array.recycle()
        // This runs after both colors are assigned, with the same attrs and style values used
        // above.
        delegate.init(this, attrs, defStyleAttr,defStyleRes)

    }

}
