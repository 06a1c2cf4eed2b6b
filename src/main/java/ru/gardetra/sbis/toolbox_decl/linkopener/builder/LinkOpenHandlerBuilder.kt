/*
 * Collects link-open events built from configuration blocks and turns them into one
 * LinkOpenHandler; each on() call builds its event at once and appends it.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkOpenEvent

/**
 * Построитель обработчика открытия: набор событий.
 */
class LinkOpenHandlerBuilder {

    /**
     * Kept in call order; build() passes a copy, so events added later do not reach a handler that
     * is already built.
     */
    private val events = mutableListOf<LinkOpenEvent>()

    /** Добавить событие, настроенное [config]. */
    fun on(config: LinkOpenEventBuilder.() -> Unit) {
        events.add(LinkOpenEventBuilder().apply(config).build())
    }

    /** Собрать обработчик. */
    fun build(): LinkOpenHandler = LinkOpenHandler(events.toList())
}
