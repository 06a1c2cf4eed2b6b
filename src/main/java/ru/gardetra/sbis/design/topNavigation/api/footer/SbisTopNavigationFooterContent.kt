package ru.gardetra.sbis.design.topNavigation.api.footer

import android.content.Context
import android.view.View

import ru.gardetra.sbis.design.tabs.view.SbisTabsView

/**
 * Контент для нижней части заголовка.
 */
sealed class SbisTopNavigationFooterContent {

    /**
     * Нижняя граница заголовка за которой будет расположен блок фильтрации данных, например, переключение типа
     * объекта или отбор документов по критериям.
     */
    object SearchInput : SbisTopNavigationFooterContent()

    /**
     * Область, размещающая полосу выбора вкладок.
     * Полоса выбора вкладок в шапке экрана позволяет переключиться между списочными представлениями.
     */
    class Tabs(
        /** Возможность настраивать полосу выбора вкладок. */
        val configurator: (SbisTabsView) -> Unit = {}
    ) : SbisTopNavigationFooterContent()

    /**
     * Любое возможное расширение.
     */
    class Custom(val viewFactory: (context: Context) -> View) : SbisTopNavigationFooterContent()
}
