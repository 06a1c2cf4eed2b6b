package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Расположение кнопок диалога: в ряд, столбиком или в ряд, пока помещаются (AUTO).
 */
enum class ConfirmationButtonOrientation {
    AUTO,
    HORIZONTAL,
    VERTICAL
}
