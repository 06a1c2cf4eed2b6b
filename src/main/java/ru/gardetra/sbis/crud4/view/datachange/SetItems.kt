package ru.gardetra.sbis.crud4.view.datachange

/**
 * Список заменён целиком.
 * @property forceScrollToInitialPosition прокрутить список в начальную позицию.
 */
data class SetItems<ITEM>(
    override val allItems: List<ITEM>,
    val forceScrollToInitialPosition: Boolean = false
) : DataChange<ITEM>()
