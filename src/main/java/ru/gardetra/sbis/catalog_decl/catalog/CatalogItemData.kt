package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Элемент списка каталога: номенклатура или папка.
 */
@Parcelize
data class CatalogItemData(
    val uuid: UUID,
    val id: Long?,
    val parent: UUID?,
    val name: String?,
    val isFolder: Boolean?,
    val balance: Double?,
    val unitAbbr: String?,
    val price: Double?,
    val cost: Double?,
    val imageUrl: String?,
    val unitCode: String?,
    val capacity: Double?,
    val alcoVolume: Double?,
    val vatRate: String?,
    val nomCode: String?,
    val article: String?,
    val nomType: NomTypeData?,
    val markedProductionGroup: MarkedProductionGroup?,
    val executionTime: String?,
    val outputWeight: String?,
    val cloudId: Long?,
    val quantityInCart: Double?,
    val isDeleted: Boolean?,
    val mpType: MarkedProductionType? = null,
    val hasChilds: Boolean? = null
) : Parcelable
