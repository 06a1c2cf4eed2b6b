package ru.gardetra.sbis.catalog_common.data.nomtype

import ru.gardetra.sbis.catalog.generated.NomType
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.catalog_decl.catalog.NomTypeData

/** Перевод типа номенклатуры контроллера в модели UI. */
object NomenclatureTypeMapper {

    /** Тип номенклатуры для списка. */
    fun toNomTypeData(m: NomType): NomTypeData =
        NomTypeData(m.id, m.name, m.accounting?.toUI(), m.subAccounting?.toUI())

    /** Тип номенклатуры для карточки. */
    fun toData(m: NomType): NomenclatureTypeModel =
        NomenclatureTypeModel(m.id, m.name, m.accounting?.toUI(), m.subAccounting?.toUI())
}
