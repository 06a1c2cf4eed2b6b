package ru.gardetra.sbis.modalwindows.bottomsheet.check

import androidx.annotation.StringRes

/**
 * Простая опция шторки: значение, по которому опцию узнаёт обработчик, и её подпись.
 *
 * @property optionValue значение опции
 * @property titleRes подпись опции
 * @property icon иконка опции (символ шрифта иконок), null — без иконки
 */
open class SimpleBottomSheetOption(
    val optionValue: Int,
    @StringRes val titleRes: Int,
    val icon: String? = null
) {
    override fun equals(other: Any?): Boolean =
        other is SimpleBottomSheetOption && other.optionValue == optionValue && other.titleRes == titleRes && other.icon == icon

    override fun hashCode(): Int = (optionValue * 31 + titleRes) * 31 + (icon?.hashCode() ?: 0)

    override fun toString(): String = "SimpleBottomSheetOption{optionValue=$optionValue}"
}
