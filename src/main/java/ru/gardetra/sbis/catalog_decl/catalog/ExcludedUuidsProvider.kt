package ru.gardetra.sbis.catalog_decl.catalog

import java.util.UUID

/**
 * Провайдер номенклатур, которые не отображаются в списке.
 */
fun interface ExcludedUuidsProvider {

    /** Идентификаторы скрытых номенклатур. */
    fun getExcludedUuids(): Set<UUID>
}
