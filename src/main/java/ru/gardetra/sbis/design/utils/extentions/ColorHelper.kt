package ru.gardetra.sbis.design.utils.extentions

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Разбор цветов, пришедших строкой.
 */
object ColorHelper {

    /**
     * Цвет из строки вида "#RRGGBB" или "#AARRGGBB" (решётка необязательна);
     * пустая или неверная строка - прозрачный цвет.
     */
    @JvmStatic
    @ColorInt
    fun parse(color: String?): Int {
        val value = color?.trim().orEmpty()
        if (value.isEmpty()) return Color.TRANSPARENT
        return try {
            Color.parseColor(if (value.startsWith('#')) value else "#$value")
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    }
}
