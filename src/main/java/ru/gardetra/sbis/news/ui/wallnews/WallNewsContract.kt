package ru.gardetra.sbis.news.ui.wallnews

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView

/**
 * Контракт стены новостей.
 */
interface WallNewsContract {

    interface View : SearchableView<UniversalBindingItem> {
        /** Показать или скрыть кнопку «ещё» под превью стены. */
        fun showMoreButton(isVisible: Boolean)
    }

    interface Presenter : SearchablePresenter<View> {
        /** Нажатие на новость стены. */
        fun onItemClick(item: UniversalBindingItem)
    }
}
