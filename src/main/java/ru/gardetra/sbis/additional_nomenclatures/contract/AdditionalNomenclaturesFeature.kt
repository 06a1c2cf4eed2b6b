package ru.gardetra.sbis.additional_nomenclatures.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича сопутствующих товаров.
 */
interface AdditionalNomenclaturesFeature : Feature {

    /** Список сопутствующих товаров [params]. */
    fun getAdditionalNomenclaturesFragment(params: AdditionalNomenclaturesParams): Fragment
}
