/*
 * Controller for keyboard buttons, medium size by default, that adds a switch for drawing the
 * background. Attach takes a shared style holder, reads android:text into the model title and
 * rebuilds the drawers.
 */
package ru.gardetra.sbis.design.buttons.keyboard.api

import android.util.AttributeSet
import ru.gardetra.sbis.design.buttons.SbisKeyboardButton
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize

/**
 * Контроллер кнопки клавиатуры.
 */
class SbisKeyboardButtonController :
    SbisIconAndTextButtonController<SbisKeyboardButtonSize>(SbisKeyboardButtonSize.M), SbisKeyboardButtonApi {

    override var isBackgroundVisible: Boolean = true
        set(value) {
            field = value
            // Updates the current drawer directly. updateDrawers copies isVisible onto each new
            // background drawer, so the choice survives later model or size changes. Setting this
            // before attach throws, since button is lateinit.
            activeBackgroundDrawer.isVisible = value
            button.invalidate()
        }

    /**
     * Привязать контроллер к [button]; заголовок берётся из android:text разметки.
     */
    fun attach(
        button: SbisKeyboardButton,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        globalStyleHolder: SbisButtonStyleHolder
    ) {
        attachIconAndText(button, globalStyleHolder)
        val array = button.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, defStyleRes)
        array.getText(0)?.let { model = model.copy(title = it) }
        array.recycle()
        updateDrawers(requestLayout = true)
    }
}
