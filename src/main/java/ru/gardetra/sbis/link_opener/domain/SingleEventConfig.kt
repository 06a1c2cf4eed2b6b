/*
 * Configures an event builder for one document type, optional subtypes and a handler that acts on
 * the preview itself instead of producing an Intent.
 */
package ru.gardetra.sbis.link_opener.domain

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenEventBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import android.content.Context

/**
 * Конфигурация [LinkOpenEventBuilder] для настройки одиночных обработчиков
 */
internal class SingleEventConfig(
    private val type: DocType,
    private val subtypes: Array<LinkDocSubtype>,
    private val handler: (LinkPreview, Context) -> Unit
) : Function1<LinkOpenEventBuilder, Unit> {

    override fun invoke(builder: LinkOpenEventBuilder) {
        builder.setType(type)
        // Subtypes are applied only when the array is non-empty; otherwise the builder gets the
        // type alone.
        if (subtypes.isNotEmpty()) {
            builder.subtypes(*subtypes)
        }
        // Registered through accomplish rather than accomplishStart, which matches the
        // Unit-returning handler.
        builder.accomplish(SingleAccomplishHandler(handler))
    }
}
