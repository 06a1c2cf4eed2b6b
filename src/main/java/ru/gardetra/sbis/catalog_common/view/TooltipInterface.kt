package ru.gardetra.sbis.catalog_common.view

import android.view.View

/**
 * Показ подсказок над элементами экранов каталога.
 */
interface TooltipInterface {

    /** Показать подсказку [text] у [anchor]. */
    fun showTooltip(anchor: View, text: CharSequence)
}
