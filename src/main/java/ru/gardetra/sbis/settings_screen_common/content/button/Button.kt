package ru.gardetra.sbis.settings_screen_common.content.button

import androidx.annotation.StringRes
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment

/**
 * Пункт-кнопка экрана настроек.
 *
 * @property titleRes заголовок
 * @property iconEnd иконка справа (символ шрифта иконок)
 * @property onClicked действие по нажатию
 */
data class Button(
    @StringRes val titleRes: Int,
    val iconEnd: String? = null,
    val onClicked: ShowUniversalFragment? = null
)
