package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Слушатель выбора вкладки.
 *
 * @property widget главный экран
 */
internal class TabSelectionListener(
    private val widget: MainScreenWidget
) : (NavxIdDecl) -> Unit {
    /**
     * Forwards every selected tab id to the widget unchanged.
     */
    override fun invoke(toolboxId: NavxIdDecl) {
        widget.onTabSelected(toolboxId)
    }
}
