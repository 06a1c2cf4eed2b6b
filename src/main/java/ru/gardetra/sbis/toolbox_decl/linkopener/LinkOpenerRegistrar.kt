package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Регистрация обработчиков открытия ссылок модулей.
 */
interface LinkOpenerRegistrar : Feature {

    /** Зарегистрировать обработчик; раньше зарегистрированные проверяются первыми. */
    fun register(handler: LinkOpenHandler)

    /** Снять обработчик. */
    fun unregister(handler: LinkOpenHandler)
}
