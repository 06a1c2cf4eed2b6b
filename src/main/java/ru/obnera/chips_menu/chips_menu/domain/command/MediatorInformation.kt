package ru.obnera.chips_menu.chips_menu.domain.command

/**
 * Чипсы, связанные с ячейкой меню: по ним ячейка отмечает выбранный чипс при прокрутке.
 */
internal data class MediatorInformation(val chipsIds: List<String>) {

    /** Связана ли ячейка с чипсом [chipsId]. */
    fun isLinkedTo(chipsId: String): Boolean = chipsId in chipsIds
}
