package ru.gardetra.sbis.design.buttons.translucent.models

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.translucentDarkButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.translucentLightButtonStyle

/**
 * Стили полупрозрачной кнопки. Порядок значений совпадает со значениями атрибута translucentStyle.
 *
 * @property buttonStyle стиль кнопки
 */
enum class SbisTranslucentButtonStyle(val buttonStyle: SbisButtonStyle) {
    DARK(translucentDarkButtonStyle),
    LIGHT(translucentLightButtonStyle)
}
