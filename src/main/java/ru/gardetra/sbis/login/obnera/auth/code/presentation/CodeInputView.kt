/*
 * Shows a four-digit code entry as a fixed row of four characters: the digits first, then
 * placeholder bubbles, each character drawn by its own CodeSpan. The view is its own TextWatcher.
 * beforeTextChanged records the digits as they were before an edit. afterTextChanged rebuilds the
 * whole text through applySpans, then compares the digits to decide whether to call
 * maxLengthReachedListener. onSelectionChanged keeps the caret just after the last digit, so
 * typing adds a digit at the end and deleting removes the last one.
 */
package ru.gardetra.sbis.login.obnera.auth.code.presentation

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager

/**
 * View для ввода 4-значного кода для аутентификации в виде набора пузырьков.
 */
class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = com.google.android.material.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyle), TextWatcher {

    /** Слушатель заполнения поля 4 цифрами. */
    var maxLengthReachedListener: (() -> Unit)? = null
    /**
     * Holds the digits from before the current edit and is set in beforeTextChanged. It stays null
     * until the first edit.
     */
    private var oldDigits: String? = null

    init {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        isCursorVisible = false
        val textSizeSc20 = resources.getDimension(ru.obnera.design.R.dimen.obnera_design_standard_text_size_20)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSc20)
        letterSpacing = LETTER_SPACING

        gravity = Gravity.CENTER
        // The watcher is added only after this first setText, so building the initial four bubbles
        // does not run afterTextChanged.
        val initStr = createBubbleStr(MAX_LEN)
        setText(applySpans(initStr))
        addTextChangedListener(this)
        setTextIsSelectable(false)
        setSingleLine()
    }

    /**
     * Drops every non-digit, keeps the first four digits and pads with bubbles up to four
     * characters, each with its own span. For example, digits 1, 2, 9 scattered among bubbles
     * become 1, 2, 9 and one bubble, and five digits are cut to the first four.
     */
    private fun applySpans(text: String): CharSequence {
        val digitStr = text.filter { it.isDigit() }.take(MAX_LEN)
        val bubbleStr = createBubbleStr(MAX_LEN - digitStr.length)
        val builder = SpannableStringBuilder()
        var i = 0
        (digitStr + bubbleStr).forEach {
            val span = createSpan()
            builder.append(it)
            builder.setSpan(span, i, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            i = builder.length
        }
        return SpannedString(builder)
    }

    private fun createBubbleStr(length: Int) = BUBBLE_CHAR.repeat(length)

    /**
     * A new span is built for each character, because a single span object can cover only one
     * range.
     */
    private fun createSpan(): CodeSpan {
        return CodeSpan(
                ContextCompat.getColor(context, R.color.palette_color_black3),
                resources.getDimensionPixelSize(ru.gardetra.sbis.auth_obnera.R.dimen.auth_obnera_code_letter_width),
                resources.getDimension(ru.gardetra.sbis.auth_obnera.R.dimen.auth_obnera_code_bubble_radius)
        )
    }

    private fun getDigits() = text?.filter { it.isDigit() }?.toString().orEmpty()

    override fun afterTextChanged(s: Editable) {
        // The listener is removed during setText so that rebuilding the text does not re-enter
        // this method or overwrite oldDigits.
        removeTextChangedListener(this)
        setText(applySpans(s.toString()))
        addTextChangedListener(this)
        // The listener fires only when all four digits are present and they differ from the digits
        // before the edit, also when all four arrive into an empty field in one edit (a paste).
        if (getDigits().length == MAX_LEN && getDigits() != oldDigits && oldDigits != null) {
            maxLengthReachedListener?.invoke()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        oldDigits = s?.filter { it.isDigit() }?.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Not used
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Wherever the user taps, the caret moves to just after the digits, for example to
        // position 2 when two digits are entered.
        setSelection(getDigits().length)
    }

    private companion object {
        private const val MAX_LEN = 4
        private const val LETTER_SPACING = 0.5f
        private const val BUBBLE_CHAR = "\u2022"
    }
}
