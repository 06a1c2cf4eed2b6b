package ru.gardetra.sbis.design.view.input.mask.phone

import android.text.Editable
import android.text.TextWatcher
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.ValueChangedWatcher
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.*

/**
 * Форматирует введённый номер по [phoneFormat]: для мобильных - по маске, которую выбирают правила
 * номера (8 или +7 с кодом региона из 3-х, 4-х или 5-ти цифр, "+" с кодом страны), без маски для любых номеров.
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
            val sequence = (if (raw.startsWith('+')) "+" else "") + raw.filter { it.isDigit() }
            if (format == PhoneFormat.ANY) return sequence
            val mask = MASKS.firstOrNull { (matches, _) -> matches(sequence) }?.second ?: NO_MASK
            return applyMask(sequence, mask)
        }

        /**
         * Заполняет символы '#' маски [mask] символами [sequence] по порядку: хвост маски за концом номера
         * отбрасывается, символы номера сверх маски дописываются без разделителей.
         */
        private fun applyMask(sequence: String, mask: String): String {
            val builder = StringBuilder()
            var index = 0
            for (char in mask) {
                if (index >= sequence.length) break
                builder.append(if (char == '#') sequence[index++] else char)
            }
            return builder.append(sequence.substring(index)).toString()
        }

        /** Номер без маски. */
        private const val NO_MASK = ""

        /**
         * Маски номеров по правилам, в порядке проверки: первое подходящее правило задаёт маску.
         * Коды регионов длиннее (5 и 4 цифры) проверяются раньше 3-х значного, код страны из 3-х цифр - раньше 2-х и 1-й.
         */
        private val MASKS: List<Pair<(CharSequence) -> Boolean, String>> = listOf(
            START_WITH_EIGHT_AND_12_DIGITS to NO_MASK,
            EIGHT_FIVE_REGION_CODE_AND_MORE_THAN_12 to NO_MASK,
            EIGHT_FIVE_REGION_CODE_SHORT to "# #####",
            EIGHT_FIVE_REGION_CODE to "# ##### #-##-##",
            EIGHT_FOUR_REGION_CODE_AND_MORE_THAN_12 to NO_MASK,
            EIGHT_FOUR_REGION_CODE_SHORT to "# ####",
            EIGHT_FOUR_REGION_CODE to "# #### ##-##-##",
            EIGHT_THREE_REGION_CODE_AND_MORE_THAN_12 to NO_MASK,
            EIGHT_THREE_REGION_CODE_SHORT to "# ###",
            EIGHT_THREE_REGION_CODE to "# ### ###-##-##",
            START_WITH_EIGHT to "# ###",
            START_WITH_PLUS_SEVEN_AND_12_DIGITS to NO_MASK,
            PLUS_SEVEN_FIVE_REGION_CODE_AND_MORE_THAN_12 to NO_MASK,
            PLUS_SEVEN_FIVE_REGION_CODE_SHORT to "## #####",
            PLUS_SEVEN_FIVE_REGION_CODE to "## ##### #-##-##",
            PLUS_SEVEN_FOUR_REGION_CODE_AND_MORE_THAN_12 to NO_MASK,
            PLUS_SEVEN_FOUR_REGION_CODE_SHORT to "## ####",
            PLUS_SEVEN_FOUR_REGION_CODE to "## #### ##-##-##",
            PLUS_SEVEN_THREE_REGION_CODE_AND_MORE_THAN_12 to NO_MASK,
            PLUS_SEVEN_THREE_REGION_CODE_SHORT to "## ###",
            PLUS_SEVEN_THREE_REGION_CODE to "## ### ###-##-##",
            START_WITH_PLUS_SEVEN to "## ###",
            START_PLUS_THREE_FOREIGN_CODE_AND_MORE_THAN_10 to NO_MASK,
            START_PLUS_THREE_FOREIGN_CODE_AND_REGION to "#### ###",
            START_PLUS_THREE_FOREIGN_CODE to "#### ### ##-##-##",
            START_PLUS_TWO_FOREIGN_CODE_AND_MORE_THAN_10 to NO_MASK,
            START_PLUS_TWO_FOREIGN_CODE_AND_REGION to "### ###",
            START_PLUS_TWO_FOREIGN_CODE to "### ### ###-##-##",
            START_PLUS_ONE_FOREIGN_CODE_AND_MORE_THAN_10 to NO_MASK,
            START_PLUS_ONE_FOREIGN_CODE_AND_REGION to "## ###",
            START_PLUS_ONE_FOREIGN_CODE to "## ### ###-##-##"
        )
    }
}
