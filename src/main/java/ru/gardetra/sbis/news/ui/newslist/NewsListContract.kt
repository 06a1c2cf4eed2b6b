package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Описание контракта MVP для экрана списка новостей.
 *
 */
interface NewsListContract {

    /**
     * The list screen view also shows wait dialogs and navigates through RouterComponent.
     */
    interface View : SearchableView<UniversalBindingItem>, WaitDialogContainer, RouterComponent {

        /**
         * Прикрепить к списку хелпер для множественного выбора.
         * @param selectionHelper Хелпер для множественного выбора.
         */
        fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>)

        /**
         * Установить видимость кнопки поиска.
         * @param isVisible видимость кнопки.
         */
        fun changeSearchVisibility(isVisible: Boolean)

        /**
         * Сбросить все раскрытые панели элементов ленты.
         */
        fun closeAllSwipePanels()

        /**
         * Найти первый видимый элемент ленты.
         */
        fun findFirstVisibleListItem()

        /**
         * Сбросить состояния свайпа всех элементов ленты.
         */
        fun resetAllSwipeStates()

        /**
         * Обновить информацию о фильтре.
         * @param info Данные для обновления.
         */
        fun updateFilterInfo(info: NewsFilterInfo)
    }

    /**
     * Besides search, the presenter handles voting actions and per-item actions from the adapter.
     */
    interface Presenter : SearchablePresenter<View>, VotingView.OnVotingActionListener,
        ItemActionHandler {

        /**
         * Вызывается при получении события найденного элемента в списке.
         */
        fun onListItemFound(item: UniversalBindingItem)

        /**
         * Вызывается при выборе опции прочтения новостей.
         */
        fun onReadOptionClick(option: Int)

        /**
         * Вызывается при нажатии на кнопку перезагрузки списка новостей, при ошибке загрузки.
         */
        fun onReloadStubClick()

        /**
         * Нажатие на кнопку фильтра лент.
         */
        fun onFilterClick()

        /**
         * Реализует скролл к первому элементу.
         */
        fun onScrollToTop()
    }

    companion object {
        /**
         * NewsListFragment declares its own private constant with the same name and a different
         * value. Its confirmation dialog and onButtonClick resolve to that one, not this.
         */
        internal const val ACTION_BLOCK_TAG = "NEWS_LIST_ACTION_BLOCK_TAG"
    }
}
