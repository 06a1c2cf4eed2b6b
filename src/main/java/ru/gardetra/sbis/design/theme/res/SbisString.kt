package ru.gardetra.sbis.design.theme.res

import android.content.Context
import androidx.annotation.StringRes

/**
 * Строка, заданная значением или ресурсом.
 */
sealed interface SbisString {

    /** Получить строку для [context]. */
    fun getString(context: Context): CharSequence

    /** Задана значением. */
    data class Value(val value: CharSequence) : SbisString {
        override fun getString(context: Context): CharSequence = value
    }

    /** Задана ресурсом. */
    data class Res(@StringRes val stringRes: Int) : SbisString {
        override fun getString(context: Context): CharSequence = context.getText(stringRes)
    }
}
