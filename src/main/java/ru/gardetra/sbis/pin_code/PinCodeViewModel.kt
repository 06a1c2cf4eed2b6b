package ru.gardetra.sbis.pin_code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Вью-модель ввода PIN-кода: введённые цифры, вид поля и подтверждение полного кода.
 *
 * @property inputHint подсказка в поле
 * @property isMaskedCode скрывать ли символы
 * @property isNumericKeyboard цифровая ли клавиатура
 * @property codeLength длина кода
 */
class PinCodeViewModel(
    val inputHint: String = "",
    val isMaskedCode: Boolean = true,
    val isNumericKeyboard: Boolean = true,
    val codeLength: Int = DEFAULT_LENGTH,
    private val onCodeEntered: (String) -> Unit
) : ViewModel() {

    /** Введённые символы. */
    val digits = MutableLiveData("")

    /** Подтвердить код: срабатывает только на полном коде. */
    fun codeInputConfirmAction() {
        val code = digits.value.orEmpty()
        if (code.length == codeLength) onCodeEntered(code)
    }

    private companion object {
        const val DEFAULT_LENGTH = 4
    }
}
