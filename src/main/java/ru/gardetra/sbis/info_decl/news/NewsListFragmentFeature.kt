package ru.gardetra.sbis.info_decl.news

import android.content.Intent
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

    /** Карточка новости, которую открывает интент [intent] (уведомление о новости); null - интент не про новость. */
    fun createNewsCardFragment(intent: Intent): Fragment?
}
