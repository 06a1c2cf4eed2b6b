package ru.gardetra.sbis.design.buttons.keyboard.api

/**
 * API кнопки клавиатуры.
 */
interface SbisKeyboardButtonApi {

    /** Рисовать ли фон кнопки. */
    var isBackgroundVisible: Boolean
}
