package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.common.view.quote.MessagePanelQuoteView

/**
 * Ссылка на свойство данных цитаты.
 */
internal val MessagePanelQuoteView.quoteDataReference
    get() = this::data
