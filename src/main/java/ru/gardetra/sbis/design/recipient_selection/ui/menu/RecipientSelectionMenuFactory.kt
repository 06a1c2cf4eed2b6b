/*
 * Builds the recipient selection menu by passing the given config, a new
 * RecipientSelectionDependenciesProvider and the recipientSelectionMenuTheme attribute to the
 * shared SelectionMenuFragmentFactory, returning the result as a SelectionMenu.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.menu

import ru.gardetra.sbis.communication_decl.selection.SelectionMenu
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuConfig
import ru.gardetra.sbis.design.recipient_selection.R
import ru.gardetra.sbis.design.recipient_selection.domain.RecipientSelectionDependenciesProvider
import ru.gardetra.sbis.design_selection.SelectionMenuFragmentFactory

object RecipientSelectionMenuFactory {

    /**
     * Each call creates its own dependencies provider, so no provider is shared between menus.
     */
    fun createRecipientSelectionMenuFragment(config: RecipientSelectionMenuConfig): SelectionMenu =
            SelectionMenuFragmentFactory.createSelectionMenuFragment(
                    config,
                    RecipientSelectionDependenciesProvider(),
                    R.attr.recipientSelectionMenuTheme
            )
}
