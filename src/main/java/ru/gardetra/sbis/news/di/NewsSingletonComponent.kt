package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Компонент модуля новостей, живущий всё время работы приложения.
 */
interface NewsSingletonComponent {

    /** Конфигурация модуля, заданная приложением при регистрации плагина. */
    val moduleConfiguration: NewsModuleConfiguration?

    /** Контроллер ленты новостей. */
    val feedController: FeedController

    /** Исполнитель действий над новостями. */
    val newsActionHandler: NewsActionHandler

    /** Создать интерактор опросов: у каждого экрана свой. */
    fun createInterviewInteractor(): InterviewInteractor

    /** Новость [newsId] в виде элемента ленты; null - новости нет. */
    fun readNews(newsId: String): BaseNewsListVM?

    /** Создать презентер экрана списка новостей: у каждого экрана свой. */
    fun createNewsListPresenter(): NewsListContract.Presenter
}
