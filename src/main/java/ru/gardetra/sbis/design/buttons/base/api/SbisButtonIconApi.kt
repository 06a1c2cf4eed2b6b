package ru.gardetra.sbis.design.buttons.base.api

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon

/**
 * API иконки кнопки.
 */
interface SbisButtonIconApi {

    /** Иконка, null - без иконки. */
    var icon: SbisButtonIcon?
}
