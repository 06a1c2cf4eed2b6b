package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Компонент модуля новостей, живущий всё время работы приложения.
 */
interface NewsSingletonComponent {

    /** Конфигурация модуля, заданная приложением при регистрации плагина. */
    val moduleConfiguration: NewsModuleConfiguration?

    /** Контроллер ленты новостей. */
    val feedController: FeedController

    /** Создать презентер экрана списка новостей: у каждого экрана свой. */
    fun createNewsListPresenter(): NewsListContract.Presenter
}
