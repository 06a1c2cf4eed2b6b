package ru.gardetra.sbis.design.buttons.base.api

import androidx.annotation.StringRes

/**
 * API заголовка кнопки.
 */
interface SbisButtonTitleApi {

    /** Заголовок, null - без заголовка. */
    var title: CharSequence?

    /** Задать заголовок из ресурса [titleRes]. */
    fun setTitle(@StringRes titleRes: Int)
}
