package ru.gardetra.sbis.design.view.input.mask.phone

import android.text.Editable
import android.text.TextWatcher
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.ValueChangedWatcher

/**
 * Форматирует введённый номер по [phoneFormat]: "+7 XXX XXX-XX-XX" или "8 XXX XXX-XX-XX" для мобильных,
 * без маски для любых номеров.
 *
 * Пока [isNotHandle], изменения не форматируются и подписчики [valueChangedWatcher] о них не узнают.
 */
class PhoneInputViewTextWatcher(
    private val baseInputView: BaseInputView,
    private val valueChangedWatcher: ValueChangedWatcher
) : TextWatcher {

    /** Формат номера. */
    var phoneFormat: PhoneFormat = PhoneFormat.MOBILE
        set(value) {
            field = value
            baseInputView.inputView.text?.let { afterTextChanged(it) }
        }

    /** Не обрабатывать изменения. */
    var isNotHandle = false

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        valueChangedWatcher.isMuted = isNotHandle
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (isNotHandle || isFormatting) return
        val formatted = format(s.toString(), phoneFormat)
        if (formatted == s.toString()) return
        isFormatting = true
        s.replace(0, s.length, formatted)
        isFormatting = false
    }

    companion object {

        /** Отформатировать [raw] по [format]. */
        fun format(raw: String, format: PhoneFormat): String {
            val hasPlus = raw.startsWith('+')
            val digits = raw.filter { it.isDigit() }
            if (format == PhoneFormat.ANY) return (if (hasPlus) "+" else "") + digits
            val (prefix, rest) = when {
                hasPlus && digits.startsWith('7') -> "+7" to digits.drop(1)
                !hasPlus && digits.startsWith('8') -> "8" to digits.drop(1)
                else -> return (if (hasPlus) "+" else "") + digits
            }
            val groups = listOf(3, 3, 2, 2)
            val separators = listOf(" ", " ", "-", "-")
            val builder = StringBuilder(prefix)
            var index = 0
            groups.forEachIndexed { i, size ->
                if (index >= rest.length) return builder.toString()
                builder.append(separators[i]).append(rest.substring(index, minOf(index + size, rest.length)))
                index += size
            }
            if (index < rest.length) builder.append(rest.substring(index))
            return builder.toString()
        }
    }
}
