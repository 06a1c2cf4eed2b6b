/*
 * Gives a bound isVisible reference; setting it false makes the view GONE.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import androidx.core.view.isVisible

private inline fun View.visibilityProperty() = this::isVisible
