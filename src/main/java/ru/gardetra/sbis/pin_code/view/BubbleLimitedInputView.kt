package ru.gardetra.sbis.pin_code.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода кода ограниченной длины: когда введён последний символ, вызывается
 * [maxLengthReachedListener].
 */
class BubbleLimitedInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyle) {

    /** Слушатель ввода последнего символа кода. */
    var maxLengthReachedListener: (() -> Unit)? = null

    /** Длина кода. */
    var maxLength: Int = DEFAULT_LENGTH
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        maxLength = DEFAULT_LENGTH
        addTextChangedListener(object : TextWatcher {
            private var before = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                before = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                // Только когда код дописан до конца, а не при каждой замене полного текста им же.
                if (s.length == maxLength && before < maxLength) maxLengthReachedListener?.invoke()
            }
        })
    }

    private companion object {
        const val DEFAULT_LENGTH = 4
    }
}
