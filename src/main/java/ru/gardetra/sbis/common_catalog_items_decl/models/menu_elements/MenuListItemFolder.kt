package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Папка каталога в списке меню.
 *
 * @property id идентификатор папки.
 * @property name название.
 */
@Parcelize
data class MenuListItemFolder(
    val id: ChipsMenuFolderId,
    val name: String
) : Parcelable
