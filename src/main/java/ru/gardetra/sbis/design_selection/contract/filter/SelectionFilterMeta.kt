package ru.gardetra.sbis.design_selection.contract.filter

/**
 * Данные для построения фильтра списка выбора.
 *
 * @property query строка поиска
 * @property filterItemId папка, в которой идёт поиск; null - корень
 */
data class SelectionFilterMeta<ID>(
    val query: String,
    val filterItemId: ID? = null
)
