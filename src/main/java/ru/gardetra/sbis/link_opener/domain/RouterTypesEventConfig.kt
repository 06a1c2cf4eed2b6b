/*
 * Configures an event builder to match several document types at once and send them all to one
 * Intent-producing handler.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenEventBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import android.content.Context
import android.content.Intent

/**
 * Конфигурация [LinkOpenEventBuilder] для настройки роутинга открытия по типам
 */
internal class RouterTypesEventConfig(
    private val types: Array<DocType>,
    private val handler: (LinkPreview, Context) -> Intent?
) : Function1<LinkOpenEventBuilder, Unit> {

    override fun invoke(builder: LinkOpenEventBuilder) {
        // Unlike the single-type configs, there is no emptiness check, so an empty array still
        // results in a types call.
        builder.types(*types)
        // Routing goes through accomplishStart, so the wrapped handler's Intent result is kept.
        builder.accomplishStart(RouterTypesAccomplishHandler(handler))
    }
}
