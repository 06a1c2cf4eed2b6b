package ru.gardetra.sbis.info_decl.news

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича экрана ленты новостей.
 */
interface NewsListFragmentFeature : Feature {

    /** Лента новостей со своей шапкой: кнопка "Прочитать всё" и строка поиска. */
    fun createNewsListFragment(): Fragment

    /** Лента новостей с тулбаром из конфигурации модуля. */
    fun createConfigNewsListFragment(): Fragment
}
