package ru.gardetra.sbis.design.buttons.translucent.api

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.translucent.models.SbisTranslucentButtonStyle

/**
 * API полупрозрачной кнопки.
 */
interface SbisTranslucentButtonApi {

    /** Стиль полупрозрачной кнопки. */
    var translucentStyle: SbisTranslucentButtonStyle

    /** Применить стиль дзен-темы [style] в обход [translucentStyle]. */
    fun setZenButtonStyle(style: SbisButtonStyle)
}
