/*
 * Base View for buttons that keeps state and drawing data in a controller supplied by the
 * subclass. It makes the view clickable and focusable, and passes the content box size to the
 * controller whenever the view is resized.
 */
package ru.gardetra.sbis.design.buttons.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonController
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Базовый класс кнопок: модель и отрисовщики хранит [controller].
 *
 * @param controller контроллер кнопки
 */
abstract class AbstractSbisButton<SIZE : AbstractHeightModel, VIEW_CONTROLLER : SbisButtonController<SIZE>>(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    protected val controller: VIEW_CONTROLLER
) : View(context, attrs, defStyleAttr, defStyleRes) {

    init {
        isClickable = true
        isFocusable = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Passes the size minus padding, so 104 px with 8 px on each side gives 88 px, which
        // becomes the background drawer's size.
        controller.onContentSizeChanged(
            (w - paddingStart - paddingEnd).toFloat(),
            (h - paddingTop - paddingBottom).toFloat()
        )
    }

    override fun getAccessibilityClassName(): CharSequence = android.widget.Button::class.java.name
}
