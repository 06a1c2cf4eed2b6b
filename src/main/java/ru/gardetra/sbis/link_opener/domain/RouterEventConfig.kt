/*
 * Configures an event builder for one document type, optional subtypes and an Intent-producing
 * routing handler, which is wrapped in RouterAccomplishHandler before registration.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenEventBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import android.content.Context
import android.content.Intent

/**
 * Конфигурация [LinkOpenEventBuilder] для настройки роутинга открытия
 */
internal class RouterEventConfig(
    private val type: DocType,
    private val subtypes: Array<LinkDocSubtype>,
    private val handler: (LinkPreview, Context) -> Intent?
) : Function1<LinkOpenEventBuilder, Unit> {

    override fun invoke(builder: LinkOpenEventBuilder) {
        builder.setType(type)
        // The subtypes call is made only when the array holds at least one entry, so an empty
        // array leaves the builder configured by type alone.
        if (subtypes.isNotEmpty()) {
            builder.subtypes(*subtypes)
        }
        // Uses accomplishStart, the Intent-returning path, whereas SingleEventConfig registers its
        // Unit handler through accomplish.
        builder.accomplishStart(RouterAccomplishHandler(handler))
    }
}
