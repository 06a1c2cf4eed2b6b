package ru.gardetra.sbis.mvp.search

/**
 * View списка с поиском.
 */
interface SearchableView<ITEM> {

    /** Показать список [dataList], [offset] — позиция первого элемента списка среди всех. */
    fun updateDataList(dataList: List<ITEM>, offset: Int)

    fun notifyItemsRemoved(position: Int, count: Int)

    fun notifyItemsChanged(position: Int, count: Int, payload: Any?)

    fun hideKeyboard()

    /** Сбросить состояние списка (прокрутку, раскрытые элементы). */
    fun resetUiState()

    /** Показать заглушку пустого списка с текстом [errorId]. */
    fun showStubView(errorId: Int)

    fun hideStubView()

    /** Сообщить об ошибке синхронизации: текст [message] или общий текст по [isNetworkError]. */
    fun showSyncError(message: String?, isNetworkError: Boolean)
}
