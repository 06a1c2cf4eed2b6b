/*
 * Data-binding adapter that runs only when a layout sets all three attributes on a
 * BubbleLimitedInputView. It chooses the input type and applies the length through maxLength,
 * which installs a LengthFilter.
 */
package ru.gardetra.sbis.pin_code.util

import android.text.InputType
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView

/**
 * Тип клавиатуры, маскирование и длина поля ввода кода.
 */
@BindingAdapter("isMaskedCode", "isNumericKeyboard", "codeLength")
fun setInputTypeAndMaxLength(view: BubbleLimitedInputView, isMasked: Boolean, isNumeric: Boolean, length: Int) {
    view.inputType = when {
        // Example: numeric and masked gives a digit keypad with hidden characters, while neither
        // flag gives plain visible text.
        isNumeric && isMasked -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isNumeric -> InputType.TYPE_CLASS_NUMBER
        isMasked -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        else -> InputType.TYPE_CLASS_TEXT
    }
    view.maxLength = length
}
