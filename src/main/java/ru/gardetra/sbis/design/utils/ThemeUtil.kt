package ru.gardetra.sbis.design.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Чтение значений атрибутов темы.
 */
object ThemeUtil {

    /**
     * Значение атрибута [attr] темы [context]: идентификатор ресурса (стиля) или само значение (цвет, число).
     *
     * @param resolveRefs разрешать ли ссылки на другие атрибуты
     * @return null, если атрибут не задан
     */
    @JvmStatic
    fun getDataFromAttrOrNull(context: Context, @AttrRes attr: Int, resolveRefs: Boolean = true): Int? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, resolveRefs)) return null
        // Для ссылки на стиль data - идентификатор стиля, для цвета - сам цвет.
        return value.data
    }

    /** Значение атрибута [attr] темы [context]; 0, если не задан. */
    @JvmStatic
    fun getThemeInteger(context: Context, @AttrRes attr: Int): Int = getDataFromAttrOrNull(context, attr) ?: 0
}
