package ru.gardetra.sbis.modalwindows.optionscontent.universal.options

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.modalwindows.R

/**
 * Стандартные опции прочтения списка.
 *
 * @property value значение опции
 * @property titleRes подпись опции
 */
enum class StandardReadOptions(val value: Int, @StringRes val titleRes: Int) {
    /** Прочитать всё. */
    READ_ALL(1, R.string.modalwindows_read_option_all),
    /** Прочитать на этой странице и ниже. */
    READ_ON_THIS_PAGE_AND_BELOW(2, R.string.modalwindows_read_option_page_and_below);

    companion object {

        /** Опции окна для типов [types] в их порядке. */
        @JvmStatic
        fun getOptionsForTypes(context: Context, vararg types: StandardReadOptions): List<UniversalOption> =
            types.map { UniversalOption(it.value, context.getString(it.titleRes)) }
    }
}
