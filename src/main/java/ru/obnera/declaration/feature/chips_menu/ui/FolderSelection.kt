package ru.obnera.declaration.feature.chips_menu.ui

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId

/**
 * Выбранный раздел показан в списке разделов: список может прокрутиться к нему.
 *
 * @property folderId выбранный раздел
 */
data class FolderSelection(val folderId: ChipsMenuFolderId)
