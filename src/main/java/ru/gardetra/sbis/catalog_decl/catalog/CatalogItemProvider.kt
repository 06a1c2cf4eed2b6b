package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.Nomenclature

/**
 * Источник номенклатуры каталога для других модулей.
 */
interface CatalogItemProvider {

    /** Номенклатура [uuid] из локальных данных; пусто, если ее нет. */
    fun getNomenclature(uuid: UUID): Maybe<Nomenclature>
}
