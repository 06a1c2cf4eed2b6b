/*
 * Measures and draws a button for a keyboard position, with its state, drawers and style held in a
 * SbisKeyboardButtonController that also serves the public API by delegation. The public
 * constructor creates the controller, and the init block attaches it with the XML attributes and
 * style holder, so the drawers exist before the first measure or draw pass. onMeasure builds the
 * width from side padding, icon and title and takes the height from the view's minimum height.
 * onDraw paints the active background at the padding offset and centers either the title or the
 * icon inside it.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation

import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.keyboard.api.SbisKeyboardButtonApi
import ru.gardetra.sbis.design.buttons.keyboard.api.SbisKeyboardButtonController
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.utils.errorSafe

import kotlin.math.roundToInt

/**
 * Кнопки для позиций клавиатуры.
 *
 * @constructor Конструктор только для внутреннего использования, так как мы хотим ограничить доступ к контроллеру
 */
class SbisKeyboardButton private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: SbisKeyboardButtonController,
    globalStyleHolder: SbisButtonStyleHolder = SbisButtonStyleHolder()
) : AbstractSbisIconAndTextButton<SbisKeyboardButtonSize, SbisKeyboardButtonController>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    controller
),
    SbisKeyboardButtonApi by controller {

    /**
     * Each call creates a new controller, so every button owns its own one.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes,
        SbisKeyboardButtonController()
    )

    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes, globalStyleHolder)
    }

    private fun drawIcon(canvas: Canvas, icon: ButtonComponentDrawer) {
        // Centers the icon inside the background bounds; a 40-wide background and a 24-wide icon
        // give dx = 8.
        val dx = (controller.activeBackgroundDrawer.width - icon.width) / 2f
        val dy = (controller.activeBackgroundDrawer.height - icon.height) / 2f
        canvas.withTranslation(dx, dy) {
            icon.draw(canvas)
        }
    }

    private fun drawTitle(canvas: Canvas, title: ButtonComponentDrawer) {
        val dx = (controller.activeBackgroundDrawer.width - title.width) / 2f
        val dy = (controller.activeBackgroundDrawer.height - title.height) / 2f
        canvas.withTranslation(dx, dy) {
            title.draw(canvas)
        }
    }

    override fun getBaseline(): Int {
        val iconHeight = controller.iconDrawer?.height ?: 0f
        // The baseline is the bottom edge of a vertically centered icon: a height of 48 and an
        // icon of 24 give 12 + 24 = 36, and with no icon it falls to the middle, 24.
        return ((measuredHeight - iconHeight) / 2f + iconHeight).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        val controller = this.controller
        super.onDraw(canvas)
        // Restoring to this count afterwards returns the canvas to the state it arrived in,
        // undoing the padding translation.
        val saveCount = canvas.save()
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        controller.activeBackgroundDrawer.draw(canvas)
        val titleDrawer = controller.titleDrawer
        val iconDrawer = controller.iconDrawer

        // The title wins over the icon, so only one of them is ever drawn.
        if (titleDrawer != null) {
            drawTitle(canvas, titleDrawer)
        } else if (iconDrawer != null) {
            drawIcon(canvas, iconDrawer)
        }
        canvas.restoreToCount(saveCount)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.text = controller.accessibilityText
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        this.controller.apply {
            if (!isMeasured) {
                isMeasured = true
            }

            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)

            // calculating width
            val outerRulesWidth = 2 * sidePadding
            var contentWidth = outerRulesWidth + (iconDrawer?.width ?: 0f)
            // Room left for the title; with sidePadding 8, no icon and a size of 100, this is 100
            // - 16 = 84, and it never goes below zero.
            val freeSpace = (widthSize - contentWidth).coerceAtLeast(0f)

            // This view property gets padding plus icon here and the title drawer's own width in
            // the also block, apart from the local width being built.
            this@SbisKeyboardButton.contentWidth = contentWidth

            val maybeWidth = titleDrawer?.run {
                // AT_MOST caps the title at the free space and uses its own width, UNSPECIFIED
                // leaves it uncapped, and EXACTLY caps it but reports the whole free space.
                when (widthMode) {
                    MeasureSpec.AT_MOST -> {
                        setMaxWidth(freeSpace)
                        width
                    }
                    MeasureSpec.UNSPECIFIED -> {
                        setMaxWidth(Float.MAX_VALUE)
                        width
                    }
                    MeasureSpec.EXACTLY -> {
                        setMaxWidth(freeSpace)
                        freeSpace
                    }
                    else -> {
                        errorSafe("Unexpected mode $widthMode")
                    }
                }.also {
                    this@SbisKeyboardButton.contentWidth += width
                }
            } ?: if (widthMode == MeasureSpec.EXACTLY) {
                freeSpace
            } else {
                null
            }

            contentWidth += maybeWidth ?: 0f

            // The rounded sum is raised to the suggested minimum width, while the height ignores
            // heightMeasureSpec.
            val width = contentWidth.roundToInt().coerceAtLeast(suggestedMinimumWidth)
            val height = minimumHeight
            setMeasuredDimension(width, height)
        }
    }
}
