package ru.gardetra.sbis.catalog_common.data.nom_category

import android.os.Bundle
import java.util.UUID

/**
 * Результат выбора категории номенклатуры.
 */
data class CategoryResult(val uuid: UUID?, val name: String?) {

    companion object {
        /** Идентификатор выбранной категории в результате экрана выбора. */
        const val RESULT_UUID = "CATEGORY_UUID"

        /** Название выбранной категории в результате экрана выбора. */
        const val RESULT_NAME = "CATEGORY_NAME"

        /** Результат из [bundle] экрана выбора. */
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = CategoryResult(bundle.getSerializable(RESULT_UUID) as UUID?, bundle.getString(RESULT_NAME))
    }
}
