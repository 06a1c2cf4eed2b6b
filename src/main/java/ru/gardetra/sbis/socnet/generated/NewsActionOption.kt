package ru.gardetra.sbis.socnet.generated

/**
 * Опция контекстного меню новости.
 *
 * @property action действие
 * @property title подпись опции
 */
data class NewsActionOption(
    var action: ActionOnNews = ActionOnNews.HIDE,
    var title: String = ""
)
