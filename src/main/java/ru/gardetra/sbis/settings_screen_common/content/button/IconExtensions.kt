package ru.gardetra.sbis.settings_screen_common.content.button

import com.mikepenz.iconics.typeface.IIcon

/**
 * Иконка в виде строки из её символа шрифта.
 */
fun IIcon.asString(): String = character.toString()
