package ru.gardetra.sbis.toolbox_decl.share

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича модуля: его обработчики «Поделиться».
 */
interface ShareHandlersFeature : Feature {

    /** Обработчики модуля. */
    val shareHandlers: List<ShareHandler>
}
