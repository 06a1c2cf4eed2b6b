package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.ActionOnNews

/**
 * Действие над новостью из списка.
 *
 * @property controllerAction действие контроллера
 * @property isAsync выполняется в фоне, без диалога ожидания
 */
data class NewsAction(
    val controllerAction: ActionOnNews,
    val isAsync: Boolean = false
)
