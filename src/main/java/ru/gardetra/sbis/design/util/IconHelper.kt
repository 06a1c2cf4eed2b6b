package ru.gardetra.sbis.design.util

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Иконки шрифта [SbisMobileIcon] по имени, пришедшему с сервера (например, "smi_Presto").
 */
object IconHelper {

    /** Иконка по имени [name]; null, если такой иконки нет. */
    @JvmStatic
    fun getIconModel(name: String?): SbisMobileIcon.Icon? =
        name?.trim()?.takeIf { it.isNotEmpty() }?.let { key ->
            SbisMobileIcon.Icon.values().firstOrNull { it.name == key || it.name == "${SbisMobileIcon.MAPPING_PREFIX}_$key" }
        }

    /** Символ иконки по имени [name]; пустая строка, если такой иконки нет. */
    @JvmStatic
    fun getIcon(name: String?): String = getIconModel(name)?.character?.toString().orEmpty()
}
