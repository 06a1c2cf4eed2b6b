package ru.gardetra.sbis.communication_decl.selection

import androidx.fragment.app.FragmentManager

/**
 * Меню выбора, открываемое поверх экрана.
 */
interface SelectionMenu {

    /** Показать меню в [fragmentManager]. */
    fun show(fragmentManager: FragmentManager)
}
