package ru.gardetra.sbis.application_tools.settings

import android.graphics.Typeface
import androidx.databinding.ObservableBoolean

/**
 * Пункт списка проверки шрифтов в настройках: название, написанное самим шрифтом, и отметка выбора.
 *
 * @property title название шрифта
 * @property typeface шрифт
 */
class SettingsFontCheckVM(val title: String, val typeface: Typeface) {

    /** Выбран ли шрифт. */
    val isChecked = ObservableBoolean(false)
}
