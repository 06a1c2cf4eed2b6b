/*
 * Exposes a view's visibility as a mutable Boolean property by delegating to isVisible.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import androidx.core.view.isVisible
import kotlin.reflect.KMutableProperty0

private class AttachButtonVisibilityReference(view: View) : KMutableProperty0<Boolean> by view::isVisible
