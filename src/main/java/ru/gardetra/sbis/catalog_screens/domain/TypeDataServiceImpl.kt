/*
 * Lists nomenclature types from the type controller, mapped to data models and filtered by name.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single
import ru.gardetra.sbis.catalog.generated.NomTypeController
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper

/**
 * Виды номенклатуры из контроллера видов.
 */
internal class TypeDataServiceImpl(
    private val controller: NomTypeController = NomTypeController.instance()
) : TypeDataService {

    override fun getTypes(search: String?): Single<List<NomenclatureTypeModel>> = Single.fromCallable {
        // The search is trimmed and case-insensitive, so " milk " matches "Milk powder". A type
        // without a name matches only a null or blank search.
        controller.list()
            .map(NomenclatureTypeMapper::toData)
            .filter { search.isNullOrBlank() || it.name.orEmpty().contains(search.trim(), ignoreCase = true) }
    }
}
