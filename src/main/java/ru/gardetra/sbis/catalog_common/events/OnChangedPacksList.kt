package ru.gardetra.sbis.catalog_common.events

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Список упаковок номенклатуры изменен: базовая единица первой, затем остальные.
 */
data class OnChangedPacksList(val packList: List<Packs>) : NavigationEvent
