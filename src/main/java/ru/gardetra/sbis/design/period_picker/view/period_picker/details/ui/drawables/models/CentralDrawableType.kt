/*
 * Lists the border variants for the centre of a quantum background.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Тип фона единичного(одного) кванта.
 */
internal enum class CentralDrawableType {
    VERTICAL_BORDER, TOP_BORDER, BOTTOM_BORDER, NO_BORDER
}
