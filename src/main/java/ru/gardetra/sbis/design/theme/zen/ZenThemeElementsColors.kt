package ru.gardetra.sbis.design.theme.zen

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Палитра элементов дзен-темы.
 *
 * @property backgroundColor цвет фона (доминирующий цвет)
 * @property textColor цвет текста, контрастный фону
 * @property iconColor цвет иконок, контрастный фону
 * @property buttonColor цвет кнопок: фон, сдвинутый по светлоте в сторону текста
 * @property isDark фон тёмный
 */
data class ZenThemeElementsColors(
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val iconColor: Int,
    @ColorInt val buttonColor: Int,
    val isDark: Boolean
) {
    companion object {

        /** Порог светлоты, ниже которого фон считается тёмным. */
        private const val DARK_LUMINANCE = 0.5

        /** Доля смешивания фона с цветом текста для кнопок. */
        private const val BUTTON_BLEND = 0.2f

        /**
         * Построить палитру по доминирующему цвету [dominantColor].
         */
        fun getColors(@ColorInt dominantColor: Int): ZenThemeElementsColors {
            val opaque = ColorUtils.setAlphaComponent(dominantColor, 255)
            val isDark = ColorUtils.calculateLuminance(opaque) < DARK_LUMINANCE
            val textColor = if (isDark) Color.WHITE else Color.BLACK
            return ZenThemeElementsColors(
                backgroundColor = dominantColor,
                textColor = textColor,
                iconColor = textColor,
                buttonColor = ColorUtils.blendARGB(opaque, textColor, BUTTON_BLEND),
                isDark = isDark
            )
        }
    }
}
