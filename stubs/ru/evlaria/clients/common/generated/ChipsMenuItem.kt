// Stand-in for the platform controller library's chips menu record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Элемент меню чипсов: группа, папка или пункт меню.
 *
 * @property kind вид элемента: 0 - группа, 1 - папка, 2 - пункт меню
 * @property isFirst элемент первый в своей папке
 * @property price цена пункта меню (у групп и папок 0)
 */
class ChipsMenuItem(
    val id: String,
    val parentId: String?,
    val title: String,
    val kind: Int,
    val isFirst: Boolean = false,
    val price: Double = 0.0
)
