package ru.gardetra.sbis.design.buttons.base.utils.style

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px

/**
 * Общие размеры кнопок: отступы, размеры текста и иконок, скругление.
 */
class SbisButtonStyleHolder {

    /** Отступ содержимого от краёв кнопки. */
    @Px
    var sidePadding = 0f
        private set

    /** Отступ между иконкой и заголовком. */
    @Px
    var innerSpacing = 0f
        private set

    /** Размер заголовка. */
    @Px
    var titleSize = 0f
        private set

    /** Размер иконки. */
    @Px
    var iconSize = 0f
        private set

    /** Радиус скругления фона. */
    @Px
    var cornerRadius = 0f
        private set

    /** Загрузить размеры для [context]. */
    fun load(context: Context) {
        val metrics = context.resources.displayMetrics
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
        sidePadding = dp(SIDE_PADDING_DP)
        innerSpacing = dp(INNER_SPACING_DP)
        cornerRadius = dp(CORNER_RADIUS_DP)
        titleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TITLE_SIZE_SP, metrics)
        iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ICON_SIZE_SP, metrics)
    }

    private companion object {
        const val SIDE_PADDING_DP = 12f
        const val INNER_SPACING_DP = 6f
        const val CORNER_RADIUS_DP = 8f
        const val TITLE_SIZE_SP = 16f
        const val ICON_SIZE_SP = 20f
    }
}
