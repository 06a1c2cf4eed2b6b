package ru.gardetra.sbis.link_opener.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Внешние зависимости модуля открытия ссылок.
 */
interface LinkOpenerDependency {

    /** Сеть устройства. */
    val networkUtils: NetworkUtils

    /** Сервис описания ссылок; null — его нет. */
    val linkDecoratorServiceRepository: LinkDecoratorServiceRepository?

    /** Экран приложения, который показывает свою ссылку как страницу (контекст, ссылка); null — такого экрана нет. */
    val webViewer: ((Context, String) -> Intent)?
}
