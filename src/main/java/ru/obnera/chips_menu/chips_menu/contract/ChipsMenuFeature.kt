package ru.obnera.chips_menu.chips_menu.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича меню чипсов: экран меню, переходы с которого ведёт роутер модуля.
 */
interface ChipsMenuFeature : Feature {

    /** Экран меню чипсов [params]. */
    fun createChipsMenuFragment(params: ChipsMenuParams): Fragment
}
