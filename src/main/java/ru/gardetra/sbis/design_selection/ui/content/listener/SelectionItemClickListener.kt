package ru.gardetra.sbis.design_selection.ui.content.listener

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Передаёт нажатия по элементам списка тому, кто подписался последним (вью-модели содержимого).
 */
class SelectionItemClickListener<ITEM : SelectionItem> {

    private var listener: ((ITEM) -> Unit)? = null

    /** Подписать [listener]; null - отписать. */
    fun setListener(listener: ((ITEM) -> Unit)?) {
        this.listener = listener
    }

    /** Нажатие на [item]. */
    fun onItemClick(item: ITEM) {
        listener?.invoke(item)
    }
}
