// Stand-in for the platform controller library's chips menu collection provider (native, outside this project):
// it holds the menu that the platform (or a test) puts in it and opens collections over one folder of it.
package ru.evlaria.clients.common.generated

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Поставщик коллекций меню чипсов.
 */
class ChipsMenuCP private constructor() {

    /** Коллекция элементов папки из фильтра с параметрами пагинации [anchor]. */
    fun get(filter: ChipsMenuFilter, anchor: PaginationOfChipsMenuAnchor): CollectionOfChipsMenuItem =
        CollectionOfChipsMenuItem(
            items.filter { it.parentId == filter.folderId && !(filter.onlyFolders && it.kind == MENU_ITEM_KIND) }
                .mapIndexed { i, it -> ChipsMenuItem(it.id, it.parentId, it.title, it.kind, isFirst = i == 0, price = it.price) },
            anchor
        )

    companion object {
        private val items = CopyOnWriteArrayList<ChipsMenuItem>()
        private const val MENU_ITEM_KIND = 2

        /** Поставщик платформы. */
        @JvmStatic
        fun instance(): ChipsMenuCP = ChipsMenuCP()

        /** Задать меню. */
        @JvmStatic
        fun setItems(list: List<ChipsMenuItem>) {
            items.clear()
            items.addAll(list)
        }
    }
}
