/*
 * Draws a round icon button as a plain View. Each property reads and writes the shared controller,
 * which rebuilds the background and icon drawers and triggers layout or redraw. The controller
 * must be attached in init before properties are used, since some of its setters touch the button
 * directly. Measuring takes the diameter from minimumHeight, which the controller sets from the
 * size. onDraw then paints the background and centres the icon inside the padding. Hide and show
 * go through a lazily built fade animator.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.round.animation.fade.FadeAnimator
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType

/**
 * Круглая кнопка с иконкой.
 */
open class SbisRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AbstractSbisButton<SbisRoundButtonSize, SbisRoundButtonController>(
    context, attrs, defStyleAttr, defStyleRes, SbisRoundButtonController()
) {

    /**
     * Created on first hide or show. NONE skips synchronization, so first access must come from a
     * single thread.
     */
    private val fadeAnimator by lazy(LazyThreadSafetyMode.NONE) { FadeAnimator(this) }

    init {
        // Attaching loads the style holder, sets minimumHeight from the default size M and builds
        // the drawers. It runs after the superclass init has made the view clickable and
        // focusable.
        controller.attach(this)
    }

    /** Стиль кнопки. */
    open var style: SbisButtonStyle
        get() = controller.style
        set(value) {
            controller.style = value
        }

    /** Тип кнопки. */
    open var type: SbisRoundButtonType
        get() = controller.type
        set(value) {
            controller.type = value
        }

    /** Размер кнопки. */
    var size: SbisRoundButtonSize
        get() = controller.size
        set(value) {
            controller.size = value
        }

    /** Иконка кнопки. */
    var icon: SbisButtonIcon?
        get() = controller.model.icon
        set(value) {
            // Copies the model with the new icon. The controller ignores an equal model; otherwise
            // it rebuilds the drawers and requests layout.
            controller.model = controller.model.copy(icon = value)
        }

    /** Задать иконку символом шрифта [SbisMobileIcon]. */
    fun setIcon(icon: SbisMobileIcon.Icon) {
        this.icon = SbisButtonTextIcon(icon)
    }

    /** Скрыть кнопку; при [animated] кнопка плавно уменьшается. */
    @JvmOverloads
    fun hide(animated: Boolean = true) = fadeAnimator.hide(animated)

    /** Показать кнопку; при [animated] кнопка плавно увеличивается. */
    @JvmOverloads
    fun show(animated: Boolean = true) = fadeAnimator.show(animated)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        controller.isMeasured = true
        // minimumHeight holds the size's diameter in pixels. For example, size M at density 2
        // gives 88 px, so with 8 px padding per side both wanted dimensions are 104 px, which
        // resolveSize may cut to the parent's limit.
        val diameter = minimumHeight
        setMeasuredDimension(
            resolveSize(diameter + paddingStart + paddingEnd, widthMeasureSpec),
            resolveSize(diameter + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val saveCount = canvas.save()
        // Moves the origin to the padded content box, because each drawer paints from (0, 0). The
        // save and restore keep this shift from leaking into later drawing.
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        val background = controller.activeBackgroundDrawer
        background.draw(canvas)
        // Centres the icon in the background box; an 88 px background with a 40 px wide icon puts
        // the icon at offset 24.
        controller.iconDrawer?.let { icon ->
            canvas.withTranslation((background.width - icon.width) / 2f, (background.height - icon.height) / 2f) {
                icon.draw(this)
            }
        }
        canvas.restoreToCount(saveCount)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Reports the title, or else the text icon's content description. An icon-only button
        // therefore has spoken text only when its icon carries a description.
        info.text = controller.accessibilityText
    }
}
