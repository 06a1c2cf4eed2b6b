package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

/**
 * Ссылка на свойство видимости вью.
 */
internal val View.visibilityReference: KMutableProperty0<Boolean>
    get() = this::isVisible
