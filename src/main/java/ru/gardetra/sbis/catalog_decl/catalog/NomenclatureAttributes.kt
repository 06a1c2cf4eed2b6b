package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель данных для атрибутов номенклатуры со списком значений.
 *
 * @property name название атрибута номенклатуры.
 * @property value значение атрибута номенклатуры.
 */
@Parcelize
data class NomenclatureAttributes(
    val name: String?,
    val value: AttributesValue?,
) : Parcelable {

    /**
     * Модель значения атрибута.
     */
    @Parcelize
    sealed class AttributesValue : Parcelable {

        /** Количественный атрибут. */
        @Parcelize
        class Number(val value: String) : AttributesValue()

        /** Логический атрибут. */
        @Parcelize
        class Logical(val value: Boolean) : AttributesValue()

        /** Текстовый атрибут. */
        @Parcelize
        class Text(val value: String) : AttributesValue()

        /** Текстовый атрибут, который может содержать ссылку. */
        @Parcelize
        class RichText(val value: CharSequence) : AttributesValue()

        /** Текстовый атрибут в списковом формате. */
        @Parcelize
        class ListText(val value: String) : AttributesValue()

        /** Группа атрибутов. */
        @Parcelize
        class Group(val value: List<NomenclatureAttributes>) : AttributesValue()
    }
}
