package ru.obnera.chips_menu.chips_menu.domain.command

import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.CollectionOfChipsMenuItem
import ru.evlaria.clients.common.generated.PaginationOfChipsMenuAnchor
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.crud3.domain.Wrapper

/**
 * Обёртка над коллекцией меню чипсов для компонента списка.
 */
internal interface ChipsMenuWrapper : Wrapper<
    CollectionOfChipsMenuItem,
    ChipsMenuCollectionObserver,
    ChipsMenuFilter,
    PaginationOfChipsMenuAnchor?,
    IndexedValue<ChipsMenuDataItem<Any>>,
    ChipsMenuDataItem<Any>>
