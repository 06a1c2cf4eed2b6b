package ru.gardetra.sbis.swipeablelayout.api.menu

import androidx.annotation.StringRes

/** Иконка пункта меню свайпа: символ шрифта иконок из ресурса [iconRes]. */
data class SwipeIcon(@StringRes val iconRes: Int)
