package ru.gardetra.sbis.catalog_common.view

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Строка для сохранения в [Parcelable]: задана значением или ресурсом.
 */
sealed class ParcelableSbisString : Parcelable {

    /** Получить строку для [context]. */
    abstract fun getString(context: Context): String

    /** Задана значением. */
    @Parcelize
    data class Value(val value: String) : ParcelableSbisString() {
        override fun getString(context: Context): String = value
    }

    /** Задана ресурсом. */
    @Parcelize
    data class Res(@StringRes val stringRes: Int) : ParcelableSbisString() {
        override fun getString(context: Context): String = context.getString(stringRes)
    }
}
