package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс для помощи в определении кванта, для выделения фоном.
 */
@Parcelize
internal class QuantumSelection(
    val quantumType: QuantumType = QuantumType.NO_SELECTION,
    val drawableType: QuantumDrawableType = QuantumDrawableType.DefaultDrawableType
): Parcelable
