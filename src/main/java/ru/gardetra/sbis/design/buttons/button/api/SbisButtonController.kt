/*
 * Attaches a plain button, medium size by default. After the icon-and-text attach, it reads
 * android:text from the layout or style into the model title, recycles the attributes and rebuilds
 * the drawers.
 */
package ru.gardetra.sbis.design.buttons.button.api

import android.util.AttributeSet
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController

/**
 * Контроллер кнопки [SbisButton].
 */
class SbisButtonController : SbisIconAndTextButtonController<SbisButtonSize>(SbisButtonSize.M) {

    /** Привязать контроллер к [button]; заголовок берётся из android:text разметки. */
    fun attach(button: SbisButton, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attachIconAndText(button, SbisButtonStyleHolder())
        val array = button.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, defStyleRes)
        // Absent text leaves the model untouched; the array is recycled only after this read.
        array.getText(0)?.let { model = model.copy(title = it) }
        array.recycle()
        updateDrawers(requestLayout = true)
    }
}
