/*
 * Button that draws a background, an icon and a title centred in one row, using drawers from
 * SbisButtonController, which is attached in init and holds the model. Setting model passes it to
 * the controller and sets a click listener that runs the model's onClick, or clears the listener
 * when onClick is null. onMeasure sums side padding, icon, spacing and title for the width and
 * limits the title to the remaining room; onDraw centres the same row inside the background.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonController
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import kotlin.math.roundToInt

/**
 * Кнопка с иконкой и заголовком в ряд: ширина = отступы + иконка + промежуток + заголовок.
 */
class SbisButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AbstractSbisIconAndTextButton<SbisButtonSize, SbisButtonController>(
    context, attrs, defStyleAttr, defStyleRes, SbisButtonController()
) {

    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /** Модель кнопки: иконка, заголовок, стиль и действие по нажатию. */
    var model: SbisButtonModel
        get() = controller.model
        set(value) {
            controller.model = value
            setOnClickListener(value.onClick?.let { action -> OnClickListener { action() } })
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        controller.isMeasured = true
        val icon = controller.iconDrawer
        val title = controller.titleDrawer
        // The gap is added only between an icon and a title; a lone icon or lone title gets none.
        val spacing = if (icon != null && title != null) innerSpacing else 0f
        val fixed = 2 * sidePadding + (icon?.width ?: 0f) + spacing
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Example: width 200, padding 8 on each side, sidePadding 12, icon 20, spacing 4 give
            // fixed 48 and a title limit of 200 - 16 - 48 = 136; a width too small for the fixed
            // part gives a limit of 0.
            title?.setMaxWidth((widthSize - paddingStart - paddingEnd - fixed).coerceAtLeast(0f))
        } else {
            // With no width constraint the title may take its full width.
            title?.setMaxWidth(Float.MAX_VALUE)
        }
        contentWidth = fixed + (title?.width ?: 0f)
        val width = resolveSize(contentWidth.roundToInt() + paddingStart + paddingEnd, widthMeasureSpec)
            .coerceAtLeast(suggestedMinimumWidth)
        // Height ignores content: minimumHeight resolved against the parent's height constraint.
        setMeasuredDimension(width, resolveSize(minimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val saveCount = canvas.save()
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        val background = controller.activeBackgroundDrawer
        background.draw(canvas)
        val icon = controller.iconDrawer
        val title = controller.titleDrawer
        val spacing = if (icon != null && title != null) innerSpacing else 0f
        // Left edge that centres the row: background 100 wide, icon 20, spacing 4 and title 40
        // give x = (100 - 64) / 2 = 18.
        var x = (background.width - (icon?.width ?: 0f) - spacing - (title?.width ?: 0f)) / 2f
        icon?.let {
            // Each part is centred vertically in the background; x then moves past the icon and
            // the gap so the title follows it.
            canvas.withTranslation(x, (background.height - it.height) / 2f) { it.draw(this) }
            x += it.width + spacing
        }
        title?.let { canvas.withTranslation(x, (background.height - it.height) / 2f) { it.draw(this) } }
        // Undoes the padding translation applied after the save.
        canvas.restoreToCount(saveCount)
    }
}
