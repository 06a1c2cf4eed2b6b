package ru.gardetra.sbis.catalog_common.data.nomtype

import android.os.Bundle

/**
 * Результат выбора типа номенклатуры.
 */
data class NomenclatureTypeResult(val typeId: Int?, val name: String?) {

    companion object {
        /** Идентификатор выбранного вида в результате экрана выбора. */
        const val RESULT_TYPE_ID = "NOMENCLATURE_TYPE_ID"

        /** Название выбранного вида в результате экрана выбора. */
        const val RESULT_TYPE_NAME = "NOMENCLATURE_TYPE_NAME"

        /** Результат из [bundle] экрана выбора. */
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = NomenclatureTypeResult(bundle.get(RESULT_TYPE_ID) as Int?, bundle.getString(RESULT_TYPE_NAME))
    }
}
