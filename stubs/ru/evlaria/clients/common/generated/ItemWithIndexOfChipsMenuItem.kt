// Stand-in for the platform controller library's indexed chips menu record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Элемент меню чипсов с позицией в коллекции.
 */
class ItemWithIndexOfChipsMenuItem(val index: Long, val item: ChipsMenuItem)
