/*
 * Text view for the header title. setValue assigns the string as its text, so null leaves the
 * title empty.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Заголовок в шапке.
 */
class SbisTopNavigationTitleView(context: Context) : SbisTextView(context) {

    /** Показать заголовок [value]. */
    fun setValue(value: String?) {
        text = value
    }
}
