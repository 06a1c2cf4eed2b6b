package ru.gardetra.sbis.design.custom_view_tools

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Px
import kotlin.math.ceil

/**
 * Разметка однострочного текста для рисования внутри собственной view, без отдельной view на текст.
 *
 * @param config начальная настройка параметров
 */
class TextLayout(config: TextLayoutParams.() -> Unit = {}) {

    /**
     * Параметры разметки.
     *
     * @property text текст
     * @property paint краска текста
     * @property isVisible видна ли разметка
     * @property padding внутренние отступы
     */
    class TextLayoutParams(
        var text: CharSequence = "",
        val paint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG),
        var isVisible: Boolean = true,
        var padding: TextLayoutPadding = TextLayoutPadding()
    )

    /** Внутренние отступы разметки. */
    data class TextLayoutPadding(
        @Px val start: Int = 0,
        @Px val top: Int = 0,
        @Px val end: Int = 0,
        @Px val bottom: Int = 0
    )

    private val params = TextLayoutParams().apply(config)

    /** Идентификатор разметки. */
    var id: Int = View.NO_ID

    /** @SelfDocumented */
    val text: CharSequence
        get() = params.text

    /** @SelfDocumented */
    val paint: TextPaint
        get() = params.paint

    /** @SelfDocumented */
    val isVisible: Boolean
        get() = params.isVisible

    /** @SelfDocumented */
    val padding: TextLayoutPadding
        get() = params.padding

    /** Левая граница после [layout]. */
    var left = 0
        private set

    /** Верхняя граница после [layout]. */
    var top = 0
        private set

    /** Ширина с отступами; 0, если разметка не видна. */
    val width: Int
        get() = if (!isVisible) 0 else
            ceil(paint.measureText(text, 0, text.length)).toInt() + padding.start + padding.end

    /** Высота с отступами; 0, если разметка не видна. */
    val height: Int
        get() = if (!isVisible) 0 else
            paint.fontMetricsInt.run { descent - ascent } + padding.top + padding.bottom

    private var clickListener: ((Context, TextLayout) -> Unit)? = null
    private var parentView: View? = null
    private var isPressed = false

    /**
     * Изменить параметры.
     *
     * @param updateLayoutParams параметры влияют на размеры (без него - только на внешний вид)
     * @return изменились ли параметры
     */
    fun configure(updateLayoutParams: Boolean = true, config: TextLayoutParams.() -> Unit): Boolean {
        val before = snapshot()
        params.config()
        val changed = before != snapshot()
        if (changed) {
            if (updateLayoutParams) parentView?.requestLayout()
            parentView?.invalidate()
        }
        return changed
    }

    private fun snapshot() = listOf(
        params.text.toString(), params.paint.color, params.paint.textSize, params.paint.typeface,
        params.isVisible, params.padding
    )

    /** Разместить разметку в точке ([left], [top]) родителя. */
    fun layout(left: Int, top: Int) {
        this.left = left
        this.top = top
    }

    /** Нарисовать текст на [canvas]. */
    fun draw(canvas: Canvas) {
        if (!isVisible) return
        canvas.drawText(
            text, 0, text.length,
            (left + padding.start).toFloat(),
            (top + padding.top - paint.fontMetricsInt.ascent).toFloat(),
            paint
        )
    }

    /** Сделать разметку кликабельной внутри [view]: касания передаёт [onTouch]. */
    fun makeClickable(view: View) {
        parentView = view
    }

    /** Слушатель нажатия. */
    fun setOnClickListener(listener: ((Context, TextLayout) -> Unit)?) {
        clickListener = listener
    }

    /** Содержит ли разметка точку ([x], [y]). */
    fun contains(x: Float, y: Float): Boolean =
        isVisible && x >= left && x < left + width && y >= top && y < top + height

    /**
     * Обработать касание родителя [view]: нажатие засчитывается, если палец опущен и поднят над разметкой.
     *
     * @return касание обработано разметкой
     */
    fun onTouch(view: View, event: MotionEvent): Boolean {
        val listener = clickListener ?: return false
        val inside = contains(event.x, event.y)
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = inside
                inside
            }
            MotionEvent.ACTION_UP -> {
                val click = isPressed && inside
                isPressed = false
                if (click) listener(view.context, this)
                click
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                false
            }
            else -> isPressed
        }
    }
}
