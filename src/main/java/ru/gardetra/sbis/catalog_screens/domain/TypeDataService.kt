package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel

/**
 * Виды номенклатуры.
 */
interface TypeDataService {

    /** Виды номенклатуры, название которых содержит [search] (без учета регистра); null - все. */
    fun getTypes(search: String?): Single<List<NomenclatureTypeModel>>
}
