package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KMutableProperty0

/**
 * Обработчик изменений отступов.
 *
 * @param[property] Ссылка на поле класса MessagePanelLayout, которое будет обновлено
 */
internal class OffsetCollector(private val property: KMutableProperty0<Int>) : FlowCollector<Int> {

    /**
     * @param value Величина установленного отступа
     */
    override suspend fun emit(value: Int) {
        // Writes the referenced property directly; collectOffset drops repeated values before they
        // reach here.
        property.set(value)
    }
}
