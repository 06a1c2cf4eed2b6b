package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelLayout
import kotlin.reflect.KMutableProperty0

/**
 * Ссылка на свойство отступа снизу.
 */
internal val MessagePanelLayout.bottomOffsetReference: KMutableProperty0<Int>
    get() = this::bottomOffset
