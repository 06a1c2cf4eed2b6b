/*
 * Top-level setup for single handlers: applied to a handler builder, it adds one event configured
 * by SingleEventConfig with the given type, subtypes and side-effect handler.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import android.content.Context

/**
 * Базовая конфигурация [LinkOpenHandlerBuilder] для настройки одиночных обработчиков
 */
internal class SingleHandlerConfig(
    private val type: DocType,
    private val subtypes: Array<LinkDocSubtype>,
    private val handler: (LinkPreview, Context) -> Unit
) : Function1<LinkOpenHandlerBuilder, Unit> {

    override fun invoke(builder: LinkOpenHandlerBuilder) {
        // The subtypes array is passed by reference. SingleEventConfig therefore spreads whatever
        // the array contains at the moment it runs.
        builder.on(SingleEventConfig(type, subtypes, handler))
    }
}
