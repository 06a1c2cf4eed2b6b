package ru.gardetra.sbis.design.view.input.text.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.view.input.R

/**
 * Стиль многострочного поля, прочитанный из атрибутов.
 */
class MultilineStyleHolder {

    /**
     * Свойства поля.
     *
     * @property minLines минимальное число строк
     * @property maxLines максимальное число строк
     * @property iconText символ иконки справа; null - без иконки
     * @property iconColor цвет иконки
     */
    data class Property(
        val minLines: Int = 1,
        val maxLines: Int = Int.MAX_VALUE,
        val iconText: String? = null,
        @ColorInt val iconColor: Int = 0
    )

    /** Прочитанные свойства. */
    var property = Property()
        private set

    /** Прочитать стиль. */
    fun loadStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.MultiLineInputView, defStyleAttr, defStyleRes).apply {
            property = Property(
                minLines = getInt(R.styleable.MultiLineInputView_inputView_minLines, 1),
                maxLines = getInt(R.styleable.MultiLineInputView_inputView_maxLines, Int.MAX_VALUE),
                iconText = getString(R.styleable.MultiLineInputView_inputView_rightIconText),
                iconColor = getColor(R.styleable.MultiLineInputView_inputView_rightIconColor, IconColor.DEFAULT.getValue(context))
            )
            recycle()
        }
    }
}
