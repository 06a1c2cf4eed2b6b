package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Доступ к ресурсам приложения вне экранов.
 */
class ResourceProvider(private val context: Context) {

    /** Строка [resId] с аргументами [args]. */
    fun getString(@StringRes resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
