/*
 * Top-level setup for Intent-returning routing by one type. Applied to a handler builder, it
 * registers one event whose setup is delegated to RouterEventConfig with the same type, subtypes
 * and handler.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import android.content.Context
import android.content.Intent

/**
 * Базовая конфигурация [LinkOpenHandlerBuilder] для настройки роутинга открытия
 */
internal class RouterHandlerConfig(
    private val type: DocType,
    private val subtypes: Array<LinkDocSubtype>,
    private val handler: (LinkPreview, Context) -> Intent?
) : Function1<LinkOpenHandlerBuilder, Unit> {

    override fun invoke(builder: LinkOpenHandlerBuilder) {
        // Builds a new RouterEventConfig on each invocation. It shares this config's subtypes
        // array and handler references.
        builder.on(RouterEventConfig(type, subtypes, handler))
    }
}
