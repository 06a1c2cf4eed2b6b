/*
 * Lays out SegmentedControlButton children in a row and moves a selection highlight across them,
 * either by animation after a click or setSelectedPosition, or by dragging the selected segment
 * when draggable is set. The layout does not paint the highlight itself: animateToPosition runs a
 * ValueAnimator over a fractional position. On each frame, updateIndicator splits that position
 * into an index and an offset and tells the two buttons it covers how much of themselves to paint
 * as selected. Clicks, drags and animations all read and write selectedIndex,
 * lastPosition/lastOffset and animatedPosition, so each path keeps them in step.
 */
package ru.obnera.design.view.segmentedcontrol

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import ru.obnera.design.R

/**
 * Визуальный компонент "сегментированный контрол".
 * Предоставляет возможность пользователю выбрать одно из нескольких взаимоисключающих значений.
 */

@SuppressLint("CustomViewStyleable")
class SegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.obnera_design_SegmentedControlStyle,
    @StyleRes defStyleRes: Int = R.style.SabyClientsDesignSegmentedControlDefaultStyle,
    ) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Invoked with the index only for selections made by touch (click or finished drag), never
     * from setSelectedPosition.
     */
    private var clickListener: ((Int) -> Unit)? = null
    private var selectedIndex = 0
    /**
     * Index and fraction last applied by updateIndicator; compared with new values to skip
     * repeated frames and to choose which neighbour to clear.
     */
    private var lastPosition = 0
    private var targetPosition = 0
    private var lastOffset = 0f
    /**
     * Highlight position in segment units, e.g. 1.25 is a quarter past the left edge of segment 1;
     * every new animation starts from here.
     */
    private var animatedPosition = 0f
    private var isDragging = false
    private var touchStartedOnSelected = false
    /**
     * Distance from the touched segment's left edge to the finger at ACTION_DOWN, so the dragged
     * highlight keeps that grip point.
     */
    private var touchStartOffset = 0f
    private val interpolator = FastOutSlowInInterpolator()
    private var selectionAnimator: ValueAnimator? = null
    private val buttons = ArrayList<SegmentedControlButton>()
    private var draggable = false
    private var animationDuration = 0L
    private val buttonCreator: SegmentedControlButtonCreator

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.obnera_design_SegmentedControl,
            defStyleAttr,
            defStyleRes
        )
        try {
            draggable =
                a.getBoolean(R.styleable.obnera_design_SegmentedControl_SegmentedControl_draggable, false)
            animationDuration =
                a.getInteger(
                    R.styleable.obnera_design_SegmentedControl_SegmentedControl_selectionAnimationDuration,
                    a.resources.getInteger(R.integer.obnera_design_segmented_control_animation_duration)
                ).toLong()

            val corners =
                a.getDimension(
                    R.styleable.obnera_design_SegmentedControl_SegmentedControl_radius,
                    a.resources.getDimension(R.dimen.obnera_design_segmented_control_button_radius)
                )

            // Without a background attribute, a GradientDrawable with the radius attribute or
            // default dimension is used and tinted below.
            val background = a.getDrawable(R.styleable.obnera_design_SegmentedControl_android_background)
                ?: GradientDrawable().also { (it as GradientDrawable).cornerRadius = corners }

            setBackground(background)

            backgroundTintList =
                a.getColorStateList(R.styleable.obnera_design_SegmentedControl_android_backgroundTint)
                    ?: ContextCompat.getColorStateList(context, R.color.obnera_design_segmented_control_background_color)

            isEnabled = a.getBoolean(R.styleable.obnera_design_SegmentedControl_android_enabled, true)
        } finally {
            a.recycle()
        }

        buttonCreator = SegmentedControlButtonCreator(context, attrs, defStyleAttr, defStyleRes)

        if (isInEditMode) {
            setButtons(listOf("Button 1", "Button 2"))
        }
    }

    /**
     * Non-button children are silently dropped. A button's index is its order in buttons, not the
     * index argument, and its click handler captures that index. The button matching selectedIndex
     * is fully highlighted at once and the indicator state set to it.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child !is SegmentedControlButton) {
            return
        }
        super.addView(child, index, params)
        val id = buttons.size
        buttons.add(id, child)
        child.setOnClickListener {
            animateToPosition(id, animationDuration, true)
        }
        if (selectedIndex == id) {
            child.clipLeftToRight(1f)
            lastPosition = id
            lastOffset = id.toFloat()
            targetPosition = id
            animatedPosition = lastOffset
        }
    }

    private fun addButton(title: String) {
        addView(
            buttonCreator.createButton(context).apply {
                isEnabled = this@SegmentedControl.isEnabled
                text = title
            },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        )
    }

    // Обновляет отсечение кнопок по текущей позиции индикатора выбора
    private fun updateIndicator(position: Int, offset: Float) {
        // The highlight spans one segment starting at position + offset: button position shows it
        // on its right part, the next button on its left. E.g. position 1, offset 0.25 paints the
        // right 75% of button 1 and the left 25% of button 2.
        val progress = position + offset
        var last = lastPosition + lastOffset
        if (progress == last) {
            return
        }
        // At a whole position reached moving forward, the previous button is cleared instead;
        // clipRightToLeft with 1 leaves clipAmount 0.
        var leftPosition = position + 1
        if (offset == 0f && last <= progress) {
            leftPosition = position - 1
        }
        // When the highlight passes a button between two calls, that button could keep a partial
        // highlight; these calls reset it.
        if (lastPosition > position && lastOffset > 0f) {
            clipButtonRightToLeft(leftPosition + 1, 1f)
        }
        if (lastPosition < position && lastOffset < 1f) {
            clipButtonLeftToRight(position - 1, 0f)
        }
        clipButtonRightToLeft(leftPosition, 1f - offset)
        clipButtonLeftToRight(position, 1f - offset)
        lastPosition = position
        lastOffset = offset
    }

    private fun clipButtonRightToLeft(position: Int, offset: Float) {
        if (position >= 0 && position < buttons.size) {
            buttons[position].clipRightToLeft(offset)
        }
    }

    private fun clipButtonLeftToRight(position: Int, offset: Float) {
        if (position >= 0 && position < buttons.size) {
            buttons[position].clipLeftToRight(offset)
        }
    }

    private fun animateToPosition(id: Int, duration: Long, isToggledByTouch: Boolean) {
        targetPosition = id
        selectionAnimator?.cancel()
        // Starting from animatedPosition lets a new selection continue from wherever a running
        // animation or drag left the highlight.
        val valueAnimator = ValueAnimator.ofFloat(animatedPosition, id.toFloat())
        selectionAnimator = valueAnimator
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            animatedPosition = animation.animatedValue as Float
            // E.g. 2.6 becomes position 2, offset 0.6.
            val position = animatedPosition.toInt()
            val offset = animatedPosition - position
            updateIndicator(position, offset)
            invalidate()
        }

        valueAnimator.interpolator = interpolator
        valueAnimator.duration = duration
        valueAnimator.start()

        // selectedIndex changes and the listener fires when the animation starts, not when it
        // ends.
        selectedIndex = id
        if (clickListener != null && isToggledByTouch) {
            clickListener?.invoke(id)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The gesture is only observed here; the return value is left to LinearLayout, so buttons
        // still get the events.
        if (draggable && buttons.isNotEmpty()) {
            val itemWidth = width.toFloat() / buttons.size
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Picks the segment under the finger by rounding to the nearest centre: width
                    // 300 and 3 buttons, x = 150 gives (150 - 50) * 3 / 300 = 1.0, segment 1; x =
                    // 40 gives -0.1, rounded to 0.
                    val middle = (event.x - itemWidth / 2) * buttons.size / width
                    val pos = floor(middle + 0.5).toInt().coerceIn(0, buttons.size - 1)
                    touchStartedOnSelected = pos == selectedIndex
                    if (touchStartedOnSelected) {
                        touchStartOffset = event.x % (width / buttons.size.toFloat())
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (touchStartedOnSelected) {
                        selectionAnimator?.cancel()
                        isDragging = true
                        // Left edge of the dragged highlight in segment units: 100 px segments and
                        // a 50 px grip, x = 200 gives 1.5, position 1, offset 0.5.
                        val positionOffset: Float = (event.x - touchStartOffset) * buttons.size / width
                        var position = floor(positionOffset).toInt()
                        val fraction = positionOffset - position
                        var offset = 0f
                        val buttonLeftBorder = event.x - touchStartOffset
                        val buttonRightBorder = (event.x + (itemWidth - touchStartOffset))
                        // Past the left edge floor gives -1, raised to 0 with offset 0; past the
                        // right edge it is pinned as the second-to-last position with offset 1.
                        if (buttonLeftBorder < 0) {
                            position += 1
                        } else {
                            offset = fraction
                        }
                        if (buttonRightBorder > width) {
                            position -= 1
                            offset = 1f
                        }
                        updateIndicator(position, offset)
                    }
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        // Rounds the release point to the nearest segment within range, e.g. 1.5
                        // becomes 2, and animates from the exact release point.
                        val newIndex = (
                              (event.x - touchStartOffset) * buttons.size / width
                            ).coerceIn(0f, (buttons.size - 1).toFloat())
                        val selectedIndexTmp = newIndex.roundToInt()
                        lastOffset = newIndex
                        animatedPosition = newIndex

                        animateToPosition(selectedIndexTmp, animationDuration, true)
                    }
                    isDragging = false
                    touchStartedOnSelected = false
                    touchStartOffset = 0f
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    fun setButtonText(text: String, position: Int) {
        if (position >= 0 && position < buttons.size) {
            buttons[position].text = text
        }
    }

    fun setButtons(buttons: List<String>) {
        // Clearing the list first makes addView number the new buttons from 0.
        this.buttons.clear()
        removeAllViews()
        for (str in buttons) {
            addButton(str)
        }
        setSelectedPosition(0)
    }

    override fun setEnabled(b: Boolean) {
        super.setEnabled(b)
        for (integerSegmentedControlButton in buttons) {
            integerSegmentedControlButton?.isEnabled = b
        }
        invalidate()
    }

    fun setOnSegmentedButtonClickListener(listener: ((Int) -> Unit)?) {
        clickListener = listener
    }

    /**
     * Out-of-range or unchanged positions are ignored. Without animation the animator still runs
     * with zero duration, jumping straight to the target.
     */
    fun setSelectedPosition(position: Int, withAnimation: Boolean = false) {
        if (position < 0 || position >= buttons.size) {
            return
        }
        if (selectedIndex == position) {
            return
        }
        selectedIndex = position
        if (buttons.isEmpty()) {
            lastPosition = position
            lastOffset = position.toFloat()
            targetPosition = position
            animatedPosition = lastOffset
        } else {
            if (withAnimation) {
                animateToPosition(position, animationDuration, false)
            } else {
                animateToPosition(position, 0, false)
            }
        }
    }
}
