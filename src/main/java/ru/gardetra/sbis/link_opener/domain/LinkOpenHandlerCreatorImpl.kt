/*
 * Builds LinkOpenHandler objects. Each convenience method packs its arguments into a builder
 * configuration (SingleHandlerConfig, RouterHandlerConfig or RouterTypesHandlerConfig) and passes
 * it to create. create applies it to a fresh LinkOpenHandlerBuilder and returns build().
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Создание обработчиков через конфигурации [SingleHandlerConfig], [RouterHandlerConfig] и
 * [RouterTypesHandlerConfig].
 */
class LinkOpenHandlerCreatorImpl @Inject constructor() : LinkOpenHandlerCreator {

    /**
     * A new builder for each call, so no handlers share builder state.
     */
    override fun create(config: LinkOpenHandlerBuilder.() -> Unit): LinkOpenHandler =
        LinkOpenHandlerBuilder().apply(config).build()

    /**
     * The spread copies the vararg subtypes into a new array; with no subtypes it is empty. This
     * handler returns Unit and produces no Intent.
     */
    override fun createSingle(
        type: DocType,
        vararg subtypes: LinkDocSubtype,
        handler: (LinkPreview, Context) -> Unit
    ): LinkOpenHandler = create(SingleHandlerConfig(type, arrayOf(*subtypes), handler))

    /**
     * Same shape as createSingle, but the handler returns an Intent? that the caller can start.
     * Null means it produced nothing.
     */
    override fun createRouter(
        type: DocType,
        vararg subtypes: LinkDocSubtype,
        handler: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler = create(RouterHandlerConfig(type, arrayOf(*subtypes), handler))

    /**
     * Covers several document types with one handler and passes no subtypes at all.
     */
    override fun createRouterTypes(
        vararg types: DocType,
        handler: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler = create(RouterTypesHandlerConfig(arrayOf(*types), handler))
}
