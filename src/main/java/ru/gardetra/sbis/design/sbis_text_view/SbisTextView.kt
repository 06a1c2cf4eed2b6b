/*
 * Draws a block of text with a single StaticLayout that is sized in onMeasure and painted in
 * onDraw. Setters that affect line breaking drop the cached layout and request a new measure pass;
 * these cover text, size, typeface, line limits, ellipsize, gravity, caps and font padding. Colour
 * setters only redraw, because colour is put into the paint at draw time. Attributes are read once
 * at construction: textAppearance values come first and explicit attributes after, so the explicit
 * ones win. SbisTextViewObtainHelper receives the current configuration at construction and again
 * whenever it changes.
 */
package ru.gardetra.sbis.design.sbis_text_view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.sbis_text_view.utils.SbisTextViewObtainHelper
import ru.gardetra.sbis.design.sbis_text_view.utils.TextAppearanceData
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Лёгкий текстовый компонент: один [StaticLayout], без редактирования и выделения.
 *
 * Атрибуты читаются из [R.styleable.SbisTextView]: сначала textAppearance, затем собственные значения разметки.
 */
open class SbisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTextViewTheme,
    @StyleRes defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /** Создать с заданным стилем [styleRes]. */
    constructor(context: Context, @StyleRes styleRes: Int) : this(context, null, 0, styleRes)

    /** Создать и настроить с помощью [configurator]. */
    constructor(context: Context, configurator: SbisTextView.() -> Unit) : this(context, null) {
        // Runs after the whole init block, so the configurator sees XML and style values already
        // applied, and its own setters override them.
        configurator()
    }

    /** Краска текста. */
    val paint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /**
     * Holds the text after maxLength truncation; null means no text, which displayText shows as an
     * empty string. Writing this field directly bypasses the change check and the layout
     * invalidation.
     */
    private var rawText: CharSequence? = null

    /** Наибольшая длина показанного текста: длиннее обрезается. */
    private var maxLength = Int.MAX_VALUE

    /** Текст. */
    open var text: CharSequence?
        get() = rawText
        set(value) {
            // Example: with maxLength 5, "Recipients" is stored as "Recip".
            val limited = if (value != null && value.length > maxLength) value.subSequence(0, maxLength) else value
            // Work is skipped when the same object arrives, or when old and new are both plain
            // text with equal characters. A different Spanned object is always stored, because
            // equal characters may carry different spans.
            if (rawText === limited || (rawText !is Spanned && limited !is Spanned && TextUtils.equals(rawText, limited))) return
            rawText = limited
            invalidateLayout()
        }

    /** Ограничить длину текста [maxLength] символами; уже заданный текст обрезается. */
    fun setMaxLength(maxLength: Int) {
        // Negative limits clamp to 0, which makes any later text empty.
        this.maxLength = maxLength.coerceAtLeast(0)
        // Re-runs the setter on the stored text so the new limit cuts it now. Raising the limit
        // later cannot bring back characters already cut off.
        text = rawText
    }

    /** Цвета текста по состояниям. */
    var textColors: ColorStateList = ColorStateList.valueOf(Color.BLACK)
        private set

    /** Цвета ссылок по состояниям. */
    var linkTextColors: ColorStateList? = null
        private set

    /** Цвет выделения текста. */
    @ColorInt
    var highlightColor: Int = Color.TRANSPARENT

    /** Текущий цвет текста. */
    @get:ColorInt
    @set:JvmName("setTextColorValue")
    var textColor: Int
        get() = textColors.getColorForState(drawableState, textColors.defaultColor)
        set(value) = setTextColor(value)

    /** Размер текста в px. */
    @get:Px
    var textSize: Float
        get() = paint.textSize
        set(value) {
            if (paint.textSize == value) return
            paint.textSize = value
            invalidateLayout()
        }

    /** Шрифт. */
    var typeface: Typeface?
        get() = paint.typeface
        set(value) {
            if (paint.typeface == value) return
            paint.typeface = value
            invalidateLayout()
        }

    /** Максимальное число строк. */
    var maxLines: Int = Int.MAX_VALUE
        set(value) {
            if (field == value) return
            field = value
            invalidateLayout()
        }

    /** Минимальное число строк. */
    var minLines: Int = 0
        set(value) {
            if (field == value) return
            field = value
            invalidateLayout()
        }

    /** Ровно [value] строк: и минимум, и максимум. */
    var lines: Int
        get() = if (minLines == maxLines) maxLines else -1
        set(value) {
            // The getter reports -1 unless minLines and maxLines match, so lines reads back a
            // value only after this setter or equal separate assignments.
            minLines = value
            maxLines = value
        }

    /** Текст в одну строку. */
    var isSingleLine: Boolean
        get() = maxLines == 1
        set(value) {
            // Turning single line off restores the unlimited default, not any earlier limit.
            // Example: maxLines 3, then true, then false, ends at Int.MAX_VALUE.
            maxLines = if (value) 1 else Int.MAX_VALUE
        }

    /** Способ сокращения текста, не поместившегося в [maxLines]. */
    var ellipsize: TextUtils.TruncateAt? = null
        set(value) {
            if (field == value) return
            field = value
            invalidateLayout()
        }

    /** Выравнивание текста внутри компонента. */
    var gravity: Int = Gravity.START or Gravity.TOP
        set(value) {
            if (field == value) return
            field = value
            invalidateLayout()
        }

    /** Текст в верхнем регистре. */
    var allCaps: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            invalidateLayout()
        }

    /** Учитывать отступы шрифта. */
    var includeFontPadding: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            invalidateLayout()
        }

    /** Разметка текста после измерения, null - ещё не построена. */
    var layout: Layout? = null
        private set

    /** Число строк в разметке текста. */
    val lineCount: Int
        get() = layout?.lineCount ?: 0

    /** Высота строки в px. */
    val lineHeight: Int
        get() = paint.getFontMetricsInt(null)

    init {
        // The helper receives the configuration before obtainAttrs makes any call into it.
        SbisTextViewObtainHelper.onConfigurationChanged(resources.configuration)
        // Default size is 14 sp times scaledDensity, for example 14 × 2.0 = 28 px. obtainAttrs may
        // replace it next.
        paint.textSize = DEFAULT_TEXT_SIZE_SP * resources.displayMetrics.scaledDensity
        paint.density = resources.displayMetrics.density
        obtainAttrs(attrs, defStyleAttr, defStyleRes)
    }

    private fun obtainAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SbisTextView, defStyleAttr, defStyleRes)
        try {
            // textAppearance is applied first so the individual attributes read below overwrite
            // its values.
            val appearance = ta.getResourceId(R.styleable.SbisTextView_android_textAppearance, 0)
            if (appearance != 0) {
                applyTextAppearance(SbisTextViewObtainHelper.getTextAppearance(context, typeface, appearance))
            }
            // A size of 0 counts as absent, so an explicit 0 in XML is ignored and the earlier
            // size stays.
            ta.getDimensionPixelSize(R.styleable.SbisTextView_android_textSize, 0)
                .takeIf { it != 0 }?.let { paint.textSize = it.toFloat() }
            SbisTextViewObtainHelper.getColorStateList(context, ta, R.styleable.SbisTextView_android_textColor)
                ?.let { textColors = it }
            SbisTextViewObtainHelper.getColorStateList(context, ta, R.styleable.SbisTextView_android_textColorLink)
                ?.let { linkTextColors = it }
            // The hasValue check keeps the appearance or default highlight when the attribute is
            // missing.
            if (ta.hasValue(R.styleable.SbisTextView_android_textColorHighlight)) {
                highlightColor = ta.getColor(R.styleable.SbisTextView_android_textColorHighlight, highlightColor)
            }
            val family = ta.getResourceId(R.styleable.SbisTextView_android_fontFamily, -1).takeIf { it != -1 }
            val style = ta.getInt(R.styleable.SbisTextView_android_textStyle, -1).takeIf { it != -1 }
            // Family and style are applied on top of the current paint typeface, which may already
            // come from textAppearance. A null result keeps that typeface.
            SbisTextViewObtainHelper.getTypeface(context, paint.typeface, family, style)?.let { paint.typeface = it }
            if (ta.hasValue(R.styleable.SbisTextView_android_textAllCaps)) {
                allCaps = ta.getBoolean(R.styleable.SbisTextView_android_textAllCaps, false)
            }
            // singleLine is read before maxLines and lines, so either of those, when positive,
            // overrides it. Example: singleLine true with maxLines 3 ends at 3.
            if (ta.getBoolean(R.styleable.SbisTextView_android_singleLine, false)) maxLines = 1
            ta.getInt(R.styleable.SbisTextView_android_maxLines, -1).takeIf { it > 0 }?.let { maxLines = it }
            // minLines accepts 0, while maxLines and lines need a positive value.
            ta.getInt(R.styleable.SbisTextView_android_minLines, -1).takeIf { it >= 0 }?.let { minLines = it }
            // lines comes last, so it overrides both maxLines and minLines read just above.
            ta.getInt(R.styleable.SbisTextView_android_lines, -1).takeIf { it > 0 }?.let { lines = it }
            // Values outside 1..4, including -1 when the attribute is absent, leave ellipsize as
            // it was.
            ellipsize = when (ta.getInt(R.styleable.SbisTextView_android_ellipsize, -1)) {
                1 -> TextUtils.TruncateAt.START
                2 -> TextUtils.TruncateAt.MIDDLE
                3 -> TextUtils.TruncateAt.END
                4 -> TextUtils.TruncateAt.MARQUEE
                else -> ellipsize
            }
            gravity = ta.getInt(R.styleable.SbisTextView_android_gravity, gravity)
            includeFontPadding = ta.getBoolean(R.styleable.SbisTextView_android_includeFontPadding, includeFontPadding)
            isEnabled = ta.getBoolean(R.styleable.SbisTextView_android_enabled, isEnabled)
            // Assigned to the field, skipping the setter. maxLength is still Int.MAX_VALUE at this
            // point, and a pending invalidation is already requested by earlier setters.
            ta.getText(R.styleable.SbisTextView_android_text)?.let { rawText = it }
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if a read throws.
            ta.recycle()
        }
    }

    private fun applyTextAppearance(data: TextAppearanceData) {
        // Writes go to the paint directly, skipping the setters' invalidation. setTextAppearance
        // calls invalidateLayout afterwards, and during construction no layout exists yet.
        data.textSize?.let { paint.textSize = it }
        data.typeface?.let { paint.typeface = it }
        data.textColor?.let { textColors = it }
        data.textColorLink?.let { linkTextColors = it }
        data.textColorHighlight?.let { highlightColor = it }
        // allCaps is always assigned, unlike the nullable fields, so an appearance without caps
        // turns caps off.
        allCaps = data.allCaps
    }

    /** Применить стиль текста [textAppearance]. */
    fun setTextAppearance(@StyleRes textAppearance: Int) {
        applyTextAppearance(SbisTextViewObtainHelper.getTextAppearance(context, typeface, textAppearance))
        invalidateLayout()
    }

    /** Применить стиль текста [textAppearance], прочитанный через [context]. */
    fun setTextAppearance(context: Context, @StyleRes textAppearance: Int) {
        // Only the style is resolved through the given context; the view keeps its own context.
        applyTextAppearance(SbisTextViewObtainHelper.getTextAppearance(context, typeface, textAppearance))
        invalidateLayout()
    }

    /** Задать текст из ресурса [textRes]. */
    fun setText(@StringRes textRes: Int) {
        text = context.getText(textRes)
    }

    /**
     * Задать текст [text], выделив фоном участки [highlightRanges] (границы включительно).
     * Цвет выделения - [highlightColor], а если он прозрачный - цвет выделения поиска дизайна.
     */
    fun setTextWithHighlightRanges(text: CharSequence?, highlightRanges: List<IntRange>?) {
        // Without text or ranges the text is set as a plain String, dropping any spans the input
        // carried.
        if (text == null || highlightRanges.isNullOrEmpty()) {
            this.text = text?.toString()
            return
        }
        // A highlight colour with zero alpha, such as the TRANSPARENT default, falls back to the
        // design search colour.
        val color = highlightColor.takeIf { Color.alpha(it) != 0 }
            ?: ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.design_search_highlight_color)
        // The characters are copied into a new SpannableString, so spans already on the input are
        // discarded.
        val spannable = SpannableString(text.toString())
        highlightRanges.forEach { range ->
            val start = range.first.coerceIn(0, spannable.length)
            val end = (range.last + 1).coerceIn(start, spannable.length)
            if (start < end) spannable.setSpan(BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        rawText = null
        // Goes through the setter, so maxLength truncation still applies and the layout is
        // invalidated.
        this.text = spannable
    }

    /** Установить цвет текста [color]. */
    fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    /** Установить цвета текста [colors]; null - чёрный. */
    fun setTextColor(colors: ColorStateList?) {
        textColors = colors ?: ColorStateList.valueOf(Color.BLACK)
        // Colour affects drawing only, so a redraw is enough and the cached layout is kept.
        invalidate()
    }

    /** Установить размер текста [size] в единицах [unit] ([TypedValue.COMPLEX_UNIT_SP] и т.д.). */
    fun setTextSize(unit: Int, size: Float) {
        // Example: unit DIP, size 16 and density 2 give 32 px. The setter then skips the rebuild
        // if the pixel size is unchanged.
        textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
    }

    /** Установить шрифт [tf] со стилем [style]. */
    fun setTypeface(tf: Typeface?, style: Int) {
        typeface = Typeface.create(tf, style)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Only state-dependent colours need a redraw when state changes, because onDraw resolves
        // textColor against drawableState.
        if (textColors.isStateful) invalidate()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let { SbisTextViewObtainHelper.onConfigurationChanged(it) }
    }

    private fun invalidateLayout() {
        // Dropping the cached layout makes the next onMeasure, or onDraw, build it again with
        // current settings.
        layout = null
        requestLayout()
        invalidate()
    }

    private fun displayText(): CharSequence {
        val value = rawText ?: return ""
        // Caps are applied to a plain String copy, so spans are lost while allCaps is on.
        return if (allCaps) value.toString().uppercase() else value
    }

    private fun buildLayout(width: Int): StaticLayout {
        val source = displayText()
        // Absolute gravity resolves START and END against layoutDirection. For example, END in a
        // left-to-right layout becomes RIGHT and maps to ALIGN_OPPOSITE. Any other horizontal
        // gravity, LEFT included, uses ALIGN_NORMAL.
        val alignment = when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
            Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        // Negative widths clamp to 0. minLines is not passed here; onMeasure applies it as extra
        // height.
        return StaticLayout.Builder.obtain(source, 0, source.length, paint, max(width, 0))
            .setAlignment(alignment)
            .setIncludePad(includeFontPadding)
            .setMaxLines(maxLines)
            .setEllipsize(ellipsize)
            .build()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val horizontalPadding = paddingLeft + paddingRight
        // The widest paragraph of the display text, rounded up. It is the wanted width under
        // AT_MOST and UNSPECIFIED.
        val desiredTextWidth = ceil(Layout.getDesiredWidth(displayText(), paint)).toInt()
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // Example: AT_MOST 300, text 180 wide and padding 16 + 16 give 212. Text 400 wide
            // gives 300, and the layout wraps.
            MeasureSpec.AT_MOST -> min(widthSize, desiredTextWidth + horizontalPadding)
            else -> desiredTextWidth + horizontalPadding
        }.coerceAtLeast(suggestedMinimumWidth)
        // The layout width excludes padding. The result is cached for onDraw and getBaseline.
        val textLayout = buildLayout(width - horizontalPadding)
        layout = textLayout
        val lines = textLayout.lineCount.coerceAtLeast(minLines)
        val linesHeight = if (lines > textLayout.lineCount) {
            textLayout.height + (lines - textLayout.lineCount) * lineHeight
        } else {
            textLayout.height
        }
        val desiredHeight = (linesHeight + paddingTop + paddingBottom).coerceAtLeast(suggestedMinimumHeight)
        // resolveSize lets EXACTLY win and caps the wanted height under AT_MOST.
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun getBaseline(): Int {
        // Before the first measure there is no layout, so the platform default baseline is
        // returned.
        val textLayout = layout ?: return super.getBaseline()
        return paddingTop + textLayout.getLineBaseline(0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // If no layout is cached, one is built from the current width and stored.
        val textLayout = layout ?: buildLayout(width - paddingLeft - paddingRight).also { layout = it }
        // The state-resolved colour is written into the shared paint on every draw, which is why
        // colour setters only need invalidate.
        paint.color = textColor
        paint.drawableState = drawableState
        // This can be negative when the text is taller than the content area.
        val freeHeight = height - paddingTop - paddingBottom - textLayout.height
        // Example: height 100, padding 10 + 10 and text 40 leave 40 free. CENTER_VERTICAL gives dy
        // 20, and BOTTOM gives 40.
        val dy = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> freeHeight / 2f
            Gravity.BOTTOM -> freeHeight.toFloat()
            else -> 0f
        }
        canvas.save()
        // Negative offsets clamp to 0, so text taller than the space starts at the top padding.
        canvas.translate(paddingLeft.toFloat(), paddingTop + max(dy, 0f))
        textLayout.draw(canvas)
        canvas.restore()
    }

    private companion object {
        /** Размер текста по умолчанию, sp. */
        const val DEFAULT_TEXT_SIZE_SP = 14f
    }
}
