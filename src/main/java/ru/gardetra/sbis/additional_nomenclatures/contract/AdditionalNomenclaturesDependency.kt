package ru.gardetra.sbis.additional_nomenclatures.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Зависимости сопутствующих товаров: карточка позиции из модуля карточки.
 */
interface AdditionalNomenclaturesDependency : Feature {

    /** Карточка позиции [paramsFacet]. */
    fun getCatalogItemDetailsFragment(paramsFacet: CatalogDetailsBy): Fragment
}
