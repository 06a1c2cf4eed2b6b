package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Специальные доп. поля номенклатуры.
 */
@Parcelize
data class NomenclatureAddProps(
    val calorific: Calorific? = null,
    val calorificList: List<Calorific> = emptyList(),
    val executionTime: String? = null,
    val outputWeight: String? = null,
    val countryName: String? = null
) : Parcelable {

    /** Пищевая ценность: название, значение и код показателя. */
    @Parcelize
    data class Calorific(
        val label: String?,
        val value: Double?,
        val code: String?
    ) : Parcelable
}
