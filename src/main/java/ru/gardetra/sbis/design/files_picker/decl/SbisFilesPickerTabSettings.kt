package ru.gardetra.sbis.design.files_picker.decl

import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Настройки вкладки
 *
 * @property backgroundColor фоновый цвет вкладки
 * @property menu настраиваемое экшн меню вкладки
 */
class SbisFilesPickerTabSettings(
    val backgroundColor: SbisColor = defaultBackgroundColor,
    val menu: SbisMenu? = null,
)
