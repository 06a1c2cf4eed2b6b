/*
 * Builds the selection menu fragment from a config and a theme attribute, then attaches the
 * caller's dependency provider before returning it as a SelectionMenu.
 */
package ru.gardetra.sbis.design_selection

import androidx.annotation.AttrRes
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionMenu
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesProvider
import ru.gardetra.sbis.design_selection.ui.menu.SelectionMenuFragment

/**
 * Фабрика меню выбора.
 */
object SelectionMenuFragmentFactory {

    /** Меню выбора с настройками [config], зависимостями [dependenciesProvider] и темой из [themeAttr]. */
    fun createSelectionMenuFragment(
        config: SelectionConfig,
        dependenciesProvider: SelectionDependenciesProvider,
        @AttrRes themeAttr: Int
    ): SelectionMenu = SelectionMenuFragment.newInstance(config, themeAttr).apply {
        // The explicit this is required because, inside apply, the bare name would resolve to the
        // parameter rather than to the fragment's property.
        this.dependenciesProvider = dependenciesProvider
    }
}
