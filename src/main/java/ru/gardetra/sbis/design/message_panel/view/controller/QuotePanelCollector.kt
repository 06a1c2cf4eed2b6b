package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KMutableProperty0

/**
 * Обработчик изменений в поле видимости цитат MessagePanel.
 */
internal class QuotePanelCollector(private val property: KMutableProperty0<Boolean>) : FlowCollector<Boolean> {
    /**
     * @param value Признак наличия цитат
     */
    override suspend fun emit(value: Boolean) {
        // Every emission is written, even a repeated value; this collector does no filtering
        // itself.
        property.set(value)
    }
}
