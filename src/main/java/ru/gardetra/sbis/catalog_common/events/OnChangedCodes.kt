package ru.gardetra.sbis.catalog_common.events

import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

/**
 * Коды номенклатуры изменены на экране кодов.
 */
data class OnChangedCodes(val codesModel: CodesModel) : NavigationEvent
