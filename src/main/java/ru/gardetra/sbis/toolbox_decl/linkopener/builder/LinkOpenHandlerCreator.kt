package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Создание обработчиков открытия ссылок.
 */
interface LinkOpenHandlerCreator : Feature {

    /** Обработчик, настроенный [config]. */
    fun create(config: LinkOpenHandlerBuilder.() -> Unit): LinkOpenHandler

    /** Обработчик одного типа, который открывает документ сам. */
    fun createSingle(
        type: DocType,
        vararg subtypes: LinkDocSubtype,
        handler: (LinkPreview, Context) -> Unit
    ): LinkOpenHandler

    /** Обработчик одного типа, который возвращает [Intent] экрана. */
    fun createRouter(
        type: DocType,
        vararg subtypes: LinkDocSubtype,
        handler: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler

    /** Обработчик нескольких типов, который возвращает [Intent] экрана. */
    fun createRouterTypes(
        vararg types: DocType,
        handler: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler
}
