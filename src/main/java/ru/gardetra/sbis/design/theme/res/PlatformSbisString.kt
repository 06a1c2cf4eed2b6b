/*
 * Lets callers give a string as a plain value, a string resource or an icon, and turns each form
 * into a String only when a Context is supplied. The value form converts its CharSequence with
 * toString, so any spans are lost. The resource form reads through the context, and the icon form
 * gives the icon's character as text.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Строка, заданная разными способами.
 */
sealed interface PlatformSbisString {

    /** Получить строку для [context]. */
    fun getString(context: Context): String

    /** Задана значением. */
    data class Value(val value: CharSequence) : PlatformSbisString {
        override fun getString(context: Context): String = value.toString()
    }

    /** Задана ресурсом. */
    data class Res(@StringRes val stringRes: Int) : PlatformSbisString {
        override fun getString(context: Context): String = context.getString(stringRes)
    }

    /** Задана иконкой шрифта иконок. */
    data class Icon(val icon: SbisMobileIcon.Icon) : PlatformSbisString {
        override fun getString(context: Context): String = icon.character.toString()
    }
}
