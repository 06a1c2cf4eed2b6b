package ru.gardetra.sbis.business.receipt.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * Строковый ресурс с аргументами подстановки, которые разрешаются при показе.
 *
 * @param stringRes ресурс шаблона
 * @param args аргументы шаблона
 */
class FormattedStringResource(
    @StringRes val stringRes: Int,
    vararg val args: Any
) {
    /** Готовая строка. */
    fun getString(context: Context): String =
        if (args.isEmpty()) context.getString(stringRes) else context.getString(stringRes, *args)
}
