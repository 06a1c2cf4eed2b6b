/*
 * Controller for round buttons, medium size by default. Attach uses a fresh style holder, the
 * corner radius is unbounded so the background becomes a circle, and the type decides whether the
 * background is drawn.
 */
package ru.gardetra.sbis.design.buttons.round.api

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonController
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType

/**
 * Контроллер круглой кнопки: фон - круг, содержимое - иконка.
 */
class SbisRoundButtonController : SbisButtonController<SbisRoundButtonSize>(SbisRoundButtonSize.M) {

    /** Тип кнопки: с заливкой или прозрачная. */
    var type: SbisRoundButtonType = SbisRoundButtonType.FILLED
        set(value) {
            field = value
            // Only FILLED shows the background, and later drawer rebuilds carry this visibility
            // over.
            activeBackgroundDrawer.isVisible = value == SbisRoundButtonType.FILLED
            button.invalidate()
        }

    /**
     * The background drawer clamps the radius to half the shorter side, so a square 88 px box gets
     * radius 44, a full circle.
     */
    override fun cornerRadius(): Float = Float.MAX_VALUE

    /** Привязать контроллер к [button]. */
    fun attach(button: SbisRoundButton) {
        attachButton(button, SbisButtonStyleHolder())
    }
}
