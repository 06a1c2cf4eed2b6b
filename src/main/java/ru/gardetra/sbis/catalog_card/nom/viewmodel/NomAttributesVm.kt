/*
 * Describes the rows of a nomenclature attribute list as a sealed family of parcelable variants,
 * each holding its own name and value. All variants share an observable expand flag that is
 * skipped when parceling, so a restored item starts collapsed. Data class equality ignores that
 * flag.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.view.ParcelableSbisString

/**
 * Доступные типы атрибутов номенклатуры.
 * Режим [isSubItem] указывает, является ли запись подпунктом.
 */
@Parcelize
sealed class NomAttributesVm(open val isSubItem: Boolean) : Parcelable {

    /** Текстовый тип. */
    @Parcelize
    data class Text(val name: ParcelableSbisString, val value: String, @StringRes val labelAfter: Int? = null, override val isSubItem: Boolean = false) : NomAttributesVm(isSubItem)

    /** Числовой тип. */
    @Parcelize
    data class Number(val name: ParcelableSbisString, val value: Double, override val isSubItem: Boolean = false) : NomAttributesVm(isSubItem)

    /** [CharSequence] тип.
     * Метод [equals] переопределен, чтобы делать более тщательное сравнение по [CharSequence].toString()
     */
    @Parcelize
    data class RichText(val name: ParcelableSbisString, val value: CharSequence, override val isSubItem: Boolean = false) : NomAttributesVm(false) {
        /**
         * Compares text content, not CharSequence identity, so two items with the same name and
         * text are equal even if their styling spans or isSubItem differ.
         */
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                // A null other gives null here, which never matches a class, so it returns false.
                other?.javaClass != this.javaClass -> false
                else -> {
                    // This cast cannot fail because the class check above has already matched.
                    val other = other as RichText
                    name == other.name && value.toString() == other.value.toString()
                }
            }
        /**
         * Keeps to the same fields as equals, so equal items hash alike; for example, name hash h
         * and text hash t give h*31+t, and overflow simply wraps.
         */
        override fun hashCode(): Int = name.hashCode() * HASH_CODE_OFFSET + value.toString().hashCode()
    }

    /** Логический тип. */
    @Parcelize
    data class Logical(val name: ParcelableSbisString, val value: Boolean, override val isSubItem: Boolean = false) : NomAttributesVm(isSubItem)

    /** Хедер калорийности. */
    @Parcelize
    data class CalorificHeader(val value: String) : NomAttributesVm(false)

    /** Элемент калорийности. */
    @Parcelize
    data class CalorificItem(val name: ParcelableSbisString, val value: String) : NomAttributesVm(false)

    /** Элемент группы. */
    @Parcelize
    data class Group(val name: String) : NomAttributesVm(false)

    /** Флаг раскрытости вью. */
    @IgnoredOnParcel
    val expand: ObservableBoolean = ObservableBoolean(false)

    /**
     * Setting the ObservableBoolean notifies any bound views, which then redraw the expanded or
     * collapsed state.
     */
    fun changeExpand() {
        expand.set(!expand.get())
    }

    companion object {
        /** Промежуточное число для расчета хэш-кода. */
        private const val HASH_CODE_OFFSET = 31
    }
}
