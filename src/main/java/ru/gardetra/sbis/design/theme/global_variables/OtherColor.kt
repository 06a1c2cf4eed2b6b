package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.models.OtherColorModel

/**
 * Прочие цвета дизайна.
 *
 * Цвета, используемые для исключительных и вспомогательных целей.
 */
enum class OtherColor(
    @AttrRes private val colorAttrRes: Int
) : OtherColorModel {

    /**
     * Отображение тени.
     */
    SHADOW(R.attr.shadowColor),

    /**
     * Отображение брендовой информации.
     */
    BRAND(R.attr.brandColor);

    /**
     * Each constant is its own global variable, so reading globalVar through OtherColorModel
     * returns this same constant.
     */
    override val globalVar: OtherColor
        get() = this

    /**
     * Получение цвета в виде целочисленного значения.
     *
     * @param context контекст для получения доступа к ресурсам.
     * @return цвет в виде целочисленного значения.
     */
    @ColorInt
    fun getValue(context: Context): Int {
        // The color is looked up by attribute through the given context.
        return ThemeTokensProvider.getColorInt(context, colorAttrRes)
    }
}
