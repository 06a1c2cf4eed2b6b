/*
 * The base menu option of a news item; it carries the controller option whose action it exposes,
 * and subclasses add their own data.
 */
package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.NewsActionOption

/**
 * Опция контекстного меню новости.
 *
 * @property option опция контроллера
 */
open class MenuOptionNewsAction(val option: NewsActionOption) {

    /** Действие контроллера. */
    val controllerAction: ActionOnNews
        get() = option.action

    /**
     * Two options are equal when they have the same concrete class and equal options; subclass
     * fields such as url are ignored.
     */
    override fun equals(other: Any?): Boolean = other is MenuOptionNewsAction && other.javaClass == javaClass && other.option == option

    override fun hashCode(): Int = option.hashCode()
}
