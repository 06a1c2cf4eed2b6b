package ru.gardetra.sbis.design.files_picker.decl

import ru.gardetra.sbis.design.theme.res.SbisColor

/** Фон вкладки по умолчанию: фон темы. */
internal val defaultBackgroundColor: SbisColor = SbisColor.Attr(android.R.attr.colorBackground)
