// Stand-in for the platform controller library's chips menu pagination anchor (native, outside this project).
package ru.evlaria.clients.common.generated

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Параметры пагинации: якорь, направление и размер страницы.
 */
class PaginationOfChipsMenuAnchor(
    private var anchor: ChipsMenuAnchor?,
    private var direction: DirectionType,
    val itemsOnPage: Long
) {
    fun getAnchor(): ChipsMenuAnchor? = anchor

    fun setAnchor(value: ChipsMenuAnchor?) {
        anchor = value
    }

    fun getDirection(): DirectionType = direction

    fun setDirection(value: DirectionType) {
        direction = value
    }
}
