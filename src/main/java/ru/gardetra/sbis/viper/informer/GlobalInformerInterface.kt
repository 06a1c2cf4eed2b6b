package ru.gardetra.sbis.viper.informer

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Глобальный информер: сообщение поверх любого экрана приложения.
 */
interface GlobalInformerInterface : Feature {

    /** Показать сообщение [data]. */
    fun showGlobalInformer(data: InformerData)
}
