package ru.gardetra.sbis.design.theme.res

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/**
 * Тип данных, представляющий собой цвет, но по сравнению с обычным [Int]
 * учитывающий всевозможные вариации определения цвета.
 * @SelfDocumented
 *
 * @see getColor
 */
@SuppressLint("ParcelCreator")
sealed interface SbisColor : Parcelable {

    /** Не указан ни виден в ресурсах, ни как значение, ни как аттрибут */
    @Parcelize
    object NotSpecified : SbisColor {
        /**
         * Returns the same Color.MAGENTA fallback that the getColor contract promises for colors
         * that cannot be resolved.
         */
        override fun getColor(context: Context) = Color.MAGENTA
    }

    /** Указан как [ColorInt] (int) */
    @Parcelize
    data class Int(@ColorInt val colorInt: kotlin.Int) : SbisColor {
        /**
         * The context is unused; the stored value is returned as is.
         */
        override fun getColor(context: Context) = colorInt
    }

    /** Указан как [ColorRes] */
    @Parcelize
    data class Res(@ColorRes val colorRes: kotlin.Int) : SbisColor {
        /**
         * Resource id 0 never names a resource, so it counts as unset and falls back to MAGENTA
         * without a lookup. Other ids are resolved with the context theme, so themed color lists
         * follow that theme.
         */
        override fun getColor(context: Context) = if (colorRes != 0) {
            ResourcesCompat.getColor(context.resources, colorRes, context.theme)
        } else Color.MAGENTA
    }

    /** Указан как цвет иконки из [IconColor] */
    @Parcelize
    data class Icon(val color: IconColor) : SbisColor {
        override fun getColor(context: Context): kotlin.Int = color.getValue(context)
    }

    /**Указан как [AttrRes] для получения ресурса цвета из темы*/
    @Parcelize
    data class Attr(@AttrRes val colorAttr: kotlin.Int) : SbisColor {
        override fun getColor(context: Context): kotlin.Int = context.getThemeColorInt(colorAttr)
    }

    /**
     * Получить цвет в виде [Int] (пригодный для использования в [ColorDrawable] и т.д.) из экземпляра [SbisColor].
     * Если цвет не указан или не может быть получен, то возвращает [Color.MAGENTA].
     * @SelfDocumented
     */
    @ColorInt
    fun getColor(context: Context): kotlin.Int

}
