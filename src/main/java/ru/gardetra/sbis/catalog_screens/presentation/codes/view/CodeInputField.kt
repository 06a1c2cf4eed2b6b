package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода кода номенклатуры: одна строка без подсказок клавиатуры.
 */
class CodeInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /** Введенный код без пробелов по краям. */
    val code: String
        get() = text?.toString()?.trim().orEmpty()
}
