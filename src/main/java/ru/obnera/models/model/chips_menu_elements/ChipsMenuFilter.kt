package ru.obnera.models.model.chips_menu_elements

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId

/**
 * Фильтр меню чипсов.
 *
 * @property folderId папка, null - корень меню
 * @property anchorId элемент, вокруг которого открывается список
 * @property onlyFolders только папки и группы, без пунктов меню
 */
data class ChipsMenuFilter(
    val folderId: ChipsMenuFolderId? = null,
    val anchorId: String? = null,
    val onlyFolders: Boolean = false
) {

    /** Построитель запроса к контроллеру. */
    fun queryBuilder(): QueryBuilder = QueryBuilder(folderId, onlyFolders)

    /**
     * Запрос к контроллеру по фильтру.
     */
    class QueryBuilder(private val folderId: ChipsMenuFolderId?, private val onlyFolders: Boolean) {

        /** Фильтр контроллера. */
        fun build(): Any = ru.evlaria.clients.common.generated.ChipsMenuFilter(folderId?.id, onlyFolders)
    }
}
