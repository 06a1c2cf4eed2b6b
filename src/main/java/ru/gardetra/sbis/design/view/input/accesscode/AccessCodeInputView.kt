package ru.gardetra.sbis.design.view.input.accesscode

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода кода доступа: одна строка, только цифры, символы скрыты, не длиннее [MAX_LENGTH].
 */
class AccessCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Одна строка задаётся до типа ввода: иначе она заменяет скрытие символов пароля
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        gravity = Gravity.CENTER
    }

    private companion object {
        const val MAX_LENGTH = 8
    }
}
