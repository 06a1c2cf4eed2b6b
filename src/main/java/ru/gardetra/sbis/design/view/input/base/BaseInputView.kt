/*
 * Custom ViewGroup that combines a real EditText child with a title, a clear button and an icon
 * painted directly on the canvas as TextLayouts. Value, placeholder and the change callback live
 * in the controller, and this view only forwards to it. Subclasses must call attachController
 * after construction, because the controller reads this view's inputView and context. Measuring
 * and layout stack the title above a row holding the text field, then the clear button and the
 * icon.
 */
package ru.gardetra.sbis.design.view.input.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi

/**
 * Поле ввода: заголовок над полем, поле ввода текста, кнопка очистки и иконка справа.
 *
 * @param controller контроллер поля
 */
abstract class BaseInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    private val controller: BaseInputViewControllerApi
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /** Поле ввода текста. */
    val inputView: EditText = AppCompatEditText(context).apply {
        // Background and padding are dropped so the field's size comes only from its text, and
        // this group's own padding sets the spacing.
        background = null
        setPadding(0, 0, 0, 0)
    }

    private val titleLayout = TextLayout {
        paint.textSize = FontSize.S.getScaleOnDimen(context)
        paint.color = TextColor.READ_ONLY.getValue(context)
        isVisible = false
    }

    init {
        // ViewGroups skip onDraw by default; without this the title, clear button and icon would
        // never be painted.
        setWillNotDraw(false)
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Привязать контроллер; вызывается наследником после создания. */
    protected fun attachController(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /** Значение поля. */
    var value: CharSequence
        get() = controller.value
        set(value) {
            controller.value = value
        }

    /** Подсказка в пустом поле. */
    var placeholder: CharSequence
        get() = controller.placeholder
        set(value) {
            controller.placeholder = value
        }

    /** Изменение значения: поле и новое значение. */
    var onValueChanged: ((BaseInputView, String) -> Unit)?
        get() = controller.onValueChanged
        set(value) {
            controller.onValueChanged = value
        }

    /** Текст заголовка над полем. */
    val titleText: CharSequence
        get() = titleLayout.text

    internal fun setTitleText(title: CharSequence) {
        titleLayout.configure {
            text = title
            isVisible = title.isNotEmpty()
        }
    }

    private val rightWidth: Int
        get() = controller.clearView.width + controller.iconView.width

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The field gets the width left after padding and the right-side items, clamped at 0. For
        // example, width 300 with 16 + 16 padding and items 24 + 24 gives 220.
        val inputWidth = (width - paddingLeft - paddingRight - rightWidth).coerceAtLeast(0)
        inputView.measure(
            MeasureSpec.makeMeasureSpec(inputWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Height is the title plus the tallest of the field, icon and clear button, then resolved
        // against the parent's constraint together with padding.
        val contentHeight = titleLayout.height + maxOf(inputView.measuredHeight, controller.iconView.height, controller.clearView.height)
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        titleLayout.layout(paddingLeft, paddingTop)
        val inputTop = paddingTop + titleLayout.height
        inputView.layout(paddingLeft, inputTop, paddingLeft + inputView.measuredWidth, inputTop + inputView.measuredHeight)
        var x = paddingLeft + inputView.measuredWidth
        listOf(controller.clearView, controller.iconView).forEach {
            // Each right-side item is centred vertically on the field row and placed directly
            // after the previous one.
            it.layout(x, inputTop + (inputView.measuredHeight - it.height) / 2)
            x += it.width
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
        controller.clearView.draw(canvas)
        controller.iconView.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both items are offered every event before the results are combined. The view's own
        // handling runs only if neither item claims the event.
        val handledClear = controller.clearView.onTouch(this, event)
        val handledIcon = controller.iconView.onTouch(this, event)
        return handledClear || handledIcon || super.onTouchEvent(event)
    }
}
