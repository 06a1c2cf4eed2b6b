package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.models.IconColorModel

/**
 * Цвета дизайна для иконок.
 *
 * Цвета, применяемые для оформления иконок и символов. Имена переменных описывают стили, в которых их рекомендуется применять.
 */
enum class IconColor(@AttrRes private val colorAttrRes: Int) : IconColorModel {
    /**
     * Оформление стандартных иконок элементов.
     */
    DEFAULT(R.attr.iconColor),

    /**
     * Оформление стандартных иконок в верхней части двухуровневой шапки.
     */
    CONTRAST(R.attr.contrastIconColor),

    /**
     * Оформление иконок, служащих активными элементами интерфейса.
     */
    LINK(R.attr.linkIconColor),

    /**
     * Оформление иконок, служащих индикатором.
     */
    LABEL(R.attr.labelIconColor),

    /**
     * Оформление нередактируемых элементов.
     */
    READ_ONLY(R.attr.readonlyIconColor),

    /**
     * Оформление иконок, цвет которых изменяется при выборе или нажатии элемента
     */
    ITEM_SELECTED(R.attr.itemSelectedIconColor);

    /**
     * Each constant is its own global variable, so reading globalVar through IconColorModel
     * returns this same constant.
     */
    override val globalVar: IconColor
        get() = this

    /**
     * Получение цвета в виде целочисленного значения.
     *
     * @param context контекст для получения доступа к ресурсам.
     * @return цвет в виде целочисленного значения.
     */
    @ColorInt
    fun getValue(context: Context): Int {
        // Only the attribute is stored, not a color; the value is looked up through the given
        // context, so one constant may give different colors in differently themed contexts.
        return ThemeTokensProvider.getColorInt(context, colorAttrRes)
    }
}
