package ru.gardetra.sbis.design.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Построитель контекста с темой компонента.
 *
 * Тема берётся из атрибута [defStyleAttr] темы [context], а если он не задан - [defStyleRes].
 * Без обеих тем возвращается исходный контекст.
 */
class ThemeContextBuilder(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    @AttrRes private val defStyleAttr: Int = 0,
    @StyleRes private val defStyleRes: Int = 0
) {

    /** @SelfDocumented */
    fun build(): Context {
        val themeRes = resolveTheme()
        return if (themeRes != 0) ContextThemeWrapper(context, themeRes) else context
    }

    @StyleRes
    private fun resolveTheme(): Int {
        if (defStyleAttr != 0) {
            val value = TypedValue()
            if (context.theme.resolveAttribute(defStyleAttr, value, true) && value.resourceId != 0) {
                return value.resourceId
            }
        }
        return defStyleRes
    }
}
