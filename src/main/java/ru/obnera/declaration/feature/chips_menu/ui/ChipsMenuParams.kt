package ru.obnera.declaration.feature.chips_menu.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId

/**
 * Параметры открытия меню чипсов.
 *
 * @property folderId открываемый раздел, null — корень меню
 * @property hasToolbar над меню есть тулбар
 * @property companyUuid компания, корзину которой наполняет меню; null — своя корзина у каждого открытия меню
 */
@Parcelize
data class ChipsMenuParams(
    val folderId: ChipsMenuFolderId? = null,
    val hasToolbar: Boolean = true,
    val companyUuid: UUID? = null
) : Parcelable
