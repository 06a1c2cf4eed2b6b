/*
 * Draws one segment as a text view whose background drawable and selected-colour text cover a
 * fraction of its width, set by the parent through clipLeftToRight and clipRightToLeft. onDraw
 * first draws the background slid sideways by that fraction. It then draws the text in the
 * pressed, enabled or disabled colour, and finally the same text in the checked colour, clipped to
 * the highlighted part. onTouchEvent tracks the pressed look, and setEnabled keeps the drawable's
 * state in step.
 */
package ru.obnera.design.view.segmentedcontrol

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import ru.obnera.design.R

/**
 * Кнопка контрола, предоставляющая возможность анимированного перехода
 * текста, цвета и фона при изменении состояния кнопки.
 */
@SuppressLint("SetTextI18n")
class SegmentedControlButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var clipAmount = 0f
    private var touchPressed = false
    private var backgroundDrawable: Drawable? = null
    private var textColorList: ColorStateList? = null

    /**
     * State sets reused on each draw to pick colours from textColors; an unmatched state resolves
     * to colour 0.
     */
    private val statePressed = intArrayOf(android.R.attr.state_pressed)
    private val stateEnabled = intArrayOf(android.R.attr.state_enabled)
    private val stateDisabled = intArrayOf(-android.R.attr.state_enabled)
    private val stateCheckedEnabled = intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled)
    private val stateCheckedDisabled = intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled)
    private val textBounds = Rect()
    private var clipDirection = ClipDirection.LEFT_TO_RIGHT

    init {
        // A button without an id gets a shared default id.
        if (id == View.NO_ID) {
            id = R.id.obnera_design_segmented_control_button_id
        }
        isClickable = true
        gravity = Gravity.CENTER
        setTextSize(
            COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.obnera_design_segmented_control_button_text_size)
        )
        if (isInEditMode) {
            text = "Sample text"
        }
    }

    constructor(
        context: Context,
        backgroundDrawable: Drawable?,
        textColorList: ColorStateList?,
    ) : this(context) {
        this.backgroundDrawable = backgroundDrawable
        this.textColorList = textColorList
        // Pushes the current enabled state into the background drawable stored just above.
        setEnabled(isEnabled)
        if (textColorList != null) setTextColor(textColorList)
    }

    private fun runWithSavedCanvas(canvas: Canvas, action: Canvas.() -> Unit) {
        canvas.save()
        canvas.action()
        canvas.restore()
    }

    /**
     * offset is the highlighted share measured from the right edge: 1 highlights all, 0 none.
     */
    internal fun clipLeftToRight(offset: Float) {
        clipDirection = ClipDirection.LEFT_TO_RIGHT
        clipAmount = offset
        invalidate()
    }

    /**
     * Here offset is the unhighlighted share: 0.75 highlights the left 25%.
     */
    internal fun clipRightToLeft(offset: Float) {
        clipDirection = ClipDirection.RIGHT_TO_LEFT
        clipAmount = 1 - offset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        backgroundDrawable?.setBounds(0, 0, width, height)

        // Рисуем фон кнопки, если он не нулевой
        runWithSavedCanvas(canvas) {
            // Сдвигаем фон в направлении отсечения на величину clipAmount
            when (clipDirection) {
                // LEFT_TO_RIGHT shifts the background right by width * (1 - clipAmount), e.g. 0.25
                // at width 200 moves it 150 px, covering only the right 50 px; RIGHT_TO_LEFT
                // mirrors this.
                ClipDirection.LEFT_TO_RIGHT -> translate(-this@SegmentedControlButton.width * (clipAmount - 1), 0f)
                ClipDirection.RIGHT_TO_LEFT -> translate(this@SegmentedControlButton.width * (clipAmount - 1), 0f)
            }
            backgroundDrawable?.draw(this)
        }

        // Рисуем текст нужным цветом
        val colorStateList: ColorStateList = this.textColors
        canvas.getClipBounds(textBounds)
        val cHeight = textBounds.height()
        val cWidth = textBounds.width()
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        // Centres the glyph bounds in the clip: clip width 200, text width 80, left 2 give x = 58;
        // clip height 60, text height 20, bottom 4 give baseline 36.
        val x = cWidth / 2f - textBounds.width() / 2f - textBounds.left
        val y = cHeight / 2f + textBounds.height() / 2f - textBounds.bottom

        if (touchPressed) {
            // Если на кнопке сейчас зажатие
            paint.color = colorStateList.getColorForState(statePressed, 0)
            canvas.drawText(text.toString(), x, y, paint)
        } else {
            // Обычное состояние кнопки
            paint.color = colorStateList.getColorForState(
                if (isEnabled) stateEnabled else stateDisabled,
                0
            )
            canvas.drawText(text.toString(), x, y, paint)
        }

        // Поверх рисуем текст цветом выбранного состояния
        // в отсечённой части кнопки
        runWithSavedCanvas(canvas) {
            // The clip matches the background shift, so checked-colour text shows only where the
            // highlight is.
            when (clipDirection) {
                ClipDirection.LEFT_TO_RIGHT -> clipRect(
                    this@SegmentedControlButton.width * (1 - clipAmount),
                    0f,
                    this@SegmentedControlButton.width.toFloat(),
                    this@SegmentedControlButton.height.toFloat()
                )

                ClipDirection.RIGHT_TO_LEFT -> clipRect(
                    0f,
                    0f,
                    this@SegmentedControlButton.width * clipAmount,
                    this@SegmentedControlButton.height.toFloat()
                )
            }
            paint.color = colorStateList.getColorForState(
                if (isEnabled) stateCheckedEnabled else stateCheckedDisabled,
                0
            )
            canvas.drawText(text.toString(), x, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        // Redraws only when the pressed look changes; moving outside the view drops it until the
        // next down.
        val previousTouchPressed = touchPressed
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchPressed = true
            MotionEvent.ACTION_MOVE -> if (touchPressed) {
                touchPressed = (event.x in 0f..width.toFloat()) && (event.y in 0f..height.toFloat())
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchPressed = false
        }
        if (previousTouchPressed != touchPressed) {
            invalidate()
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        // The drawable's state is updated before the view's own enabled state.
        backgroundDrawable?.setState(if (enabled) intArrayOf(android.R.attr.state_enabled) else intArrayOf(-android.R.attr.state_enabled))
        super.setEnabled(enabled)
    }

    private enum class ClipDirection {
        RIGHT_TO_LEFT,
        LEFT_TO_RIGHT,
    }
}
