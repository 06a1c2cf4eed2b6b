/*
 * Parcelable wrapper for a menu folder id string.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор папки меню чипсов.
 */
@Parcelize
data class ChipsMenuFolderId(val id: String) : Parcelable {

    /**
     * String templates get the bare id.
     */
    override fun toString(): String = id
}
