/*
 * Entry setup for multi-type routing: applied to a handler builder, it registers one event whose
 * setup is delegated to RouterTypesEventConfig.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import android.content.Context
import android.content.Intent

/**
 * Базовая конфигурация [LinkOpenHandlerBuilder] для настройки роутинга открытия по типам
 */
internal class RouterTypesHandlerConfig(
    private val types: Array<DocType>,
    private val handler: (LinkPreview, Context) -> Intent?
) : Function1<LinkOpenHandlerBuilder, Unit> {

    override fun invoke(builder: LinkOpenHandlerBuilder) {
        // Each invocation creates a fresh RouterTypesEventConfig that shares this config's types
        // array and handler.
        builder.on(RouterTypesEventConfig(types, handler))
    }
}
