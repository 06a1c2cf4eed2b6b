package ru.gardetra.sbis.toolbox_decl.linkopener.service

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Сервис описания ссылок: узнаёт по ссылке, на какой документ она ведёт.
 */
interface LinkDecoratorServiceRepository {

    /** Описание ссылки [url]; null — сервис её не знает. */
    fun getPreview(url: String): LinkPreview?

    companion object {
        /** Сервиса нет: ни одна ссылка не описывается. */
        val EMPTY: LinkDecoratorServiceRepository = object : LinkDecoratorServiceRepository {
            override fun getPreview(url: String): LinkPreview? = null
        }
    }
}
