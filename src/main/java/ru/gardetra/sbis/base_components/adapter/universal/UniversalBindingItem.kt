package ru.gardetra.sbis.base_components.adapter.universal

/**
 * Элемент универсального списка с биндингом.
 *
 * @property itemTypeId идентификатор элемента в списке
 */
abstract class UniversalBindingItem(val itemTypeId: String) {

    /** Данные частичного обновления при замене этого элемента на [newItem], null — полная перерисовка. */
    open fun getChangePayload(newItem: UniversalBindingItem): Any? = null
}
