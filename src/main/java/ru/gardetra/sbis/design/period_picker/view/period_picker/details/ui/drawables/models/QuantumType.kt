package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Тип выделения кванта, определяющий на какой позиции находится квант, исходя из позиций квантов в рамках селекции.
 */
internal enum class QuantumType {
    /**
     * NO_SELECTION is the default quantumType of QuantumSelection.
     */
    NO_SELECTION, STANDARD, START, END, SINGLE
}
