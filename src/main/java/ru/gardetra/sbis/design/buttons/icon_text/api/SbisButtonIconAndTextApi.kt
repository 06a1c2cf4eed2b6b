package ru.gardetra.sbis.design.buttons.icon_text.api

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * API кнопки с иконкой и текстом.
 */
interface SbisButtonIconAndTextApi<SIZE : AbstractHeightModel> {

    /** Размер кнопки. */
    var size: SIZE

    /** Стиль кнопки. */
    var style: SbisButtonStyle
}
