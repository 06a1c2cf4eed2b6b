package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Доступ к ресурсам приложения без ссылки на экран.
 */
class ResourceProvider @Inject constructor(private val context: Context) {

    /** Строка ресурса, с подстановкой [args]. */
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    /** Цвет ресурса с учётом темы. */
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
