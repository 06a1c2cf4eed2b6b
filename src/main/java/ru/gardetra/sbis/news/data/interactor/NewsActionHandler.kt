package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Completable
import ru.gardetra.sbis.socnet.generated.ActionOnNews

/**
 * Исполнитель действий над новостями.
 */
interface NewsActionHandler {

    /** Выполнить действие [action] над новостью [newsId]. */
    fun perform(newsId: String, action: ActionOnNews): Completable
}
