/*
 * Base controller for buttons with an icon and a title, taking its default size from the subclass.
 * Its attach step binds the button and style holder, then copies the holder's side padding and
 * inner spacing onto the button.
 */
package ru.gardetra.sbis.design.buttons.icon_text.api

import ru.gardetra.sbis.design.buttons.base.api.SbisButtonController
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Контроллер кнопки с иконкой и текстом.
 */
abstract class SbisIconAndTextButtonController<SIZE : AbstractHeightModel>(defaultSize: SIZE) :
    SbisButtonController<SIZE>(defaultSize), SbisButtonIconAndTextApi<SIZE> {

    /** Привязать контроллер к [button]: отступы кнопки берутся из [styleHolder]. */
    protected fun attachIconAndText(button: AbstractSbisIconAndTextButton<SIZE, *>, styleHolder: SbisButtonStyleHolder) {
        // Must come first, since it loads the holder; the values copied below are then loaded
        // pixel sizes, not zeros.
        attachButton(button, styleHolder)
        button.sidePadding = styleHolder.sidePadding
        button.innerSpacing = styleHolder.innerSpacing
    }
}
