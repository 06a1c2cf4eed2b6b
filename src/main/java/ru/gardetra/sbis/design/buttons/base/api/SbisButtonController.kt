package ru.gardetra.sbis.design.buttons.base.api

import android.graphics.Color
import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonBackgroundDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonTextDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Базовый контроллер кнопки: хранит модель и строит по ней отрисовщики фона, иконки и заголовка.
 *
 * @param defaultSize размер кнопки по умолчанию
 */
abstract class SbisButtonController<SIZE : AbstractHeightModel>(defaultSize: SIZE) {

    /** Кнопка, к которой привязан контроллер. */
    lateinit var button: View
        private set

    /** Размеры кнопок. */
    protected var styleHolder = SbisButtonStyleHolder()
        private set

    /** Модель кнопки; смена модели перестраивает отрисовщики. */
    var model: SbisButtonModel = SbisButtonModel()
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) updateDrawers(requestLayout = true)
        }

    /** Размер кнопки. */
    open var size: SIZE = defaultSize
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) applySize()
        }

    /** Стиль кнопки. */
    open var style: SbisButtonStyle
        get() = model.style
        set(value) {
            model = model.copy(style = value)
        }

    /** Кнопка уже измерялась. */
    var isMeasured = false

    /** Отрисовщик фона. */
    var activeBackgroundDrawer = ButtonBackgroundDrawer(Color.TRANSPARENT, 0f)
        private set

    /** Отрисовщик иконки, null - без иконки. */
    var iconDrawer: ButtonTextDrawer? = null
        private set

    /** Отрисовщик заголовка, null - без заголовка. */
    var titleDrawer: ButtonTextDrawer? = null
        private set

    /** Текст для служб доступности: заголовок, иначе описание иконки. */
    val accessibilityText: CharSequence?
        get() = model.title ?: (model.icon as? SbisButtonTextIcon)?.contentDescription

    private val isAttached: Boolean
        get() = this::button.isInitialized

    /** Радиус скругления фона. */
    @Px
    protected open fun cornerRadius(): Float = styleHolder.cornerRadius

    /** Размер иконки. */
    @Px
    protected open fun iconSize(): Float = styleHolder.iconSize

    /** Привязать контроллер к [button]. */
    protected fun attachButton(button: View, styleHolder: SbisButtonStyleHolder) {
        this.button = button
        this.styleHolder = styleHolder
        styleHolder.load(button.context)
        applySize()
    }

    private fun applySize() {
        button.minimumHeight = size.getHeightPx(button.context)
        updateDrawers(requestLayout = true)
    }

    /** Перестроить отрисовщики по модели. */
    protected fun updateDrawers(requestLayout: Boolean) {
        val context = button.context
        val contentColor = model.style.contentColor.getColor(context)
        val background = ButtonBackgroundDrawer(model.style.backgroundColor.getColor(context), cornerRadius())
        background.setSize(activeBackgroundDrawer.width, activeBackgroundDrawer.height)
        background.isVisible = activeBackgroundDrawer.isVisible
        activeBackgroundDrawer = background
        iconDrawer = model.icon?.let { icon: SbisButtonIcon ->
            ButtonTextDrawer(icon.text, iconSize(), contentColor, TypefaceManager.getSbisMobileIconTypeface(context))
        }
        titleDrawer = model.title?.takeIf { it.isNotEmpty() }?.let {
            ButtonTextDrawer(it, styleHolder.titleSize, contentColor)
        }
        if (requestLayout) button.requestLayout()
        button.invalidate()
    }

    /** Размер области содержимого кнопки изменился. */
    fun onContentSizeChanged(@Px width: Float, @Px height: Float) {
        activeBackgroundDrawer.setSize(width, height)
    }
}
