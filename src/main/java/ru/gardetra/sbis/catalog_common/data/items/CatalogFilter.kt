package ru.gardetra.sbis.catalog_common.data.items

import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.SubAccountingType

/**
 * Фильтр списка номенклатуры (модель UI), переводится в фильтр контроллера [CatalogMapper.convertFilter].
 */
data class CatalogFilter(
    val byId: UUID? = null,
    val byOriginalId: Long? = null,
    val byParent: Boolean? = null,
    val parentUuid: UUID? = null,
    val parentId: Long? = null,
    val byBarCode: String? = null,
    val byWarehouseId: Long? = null,
    val withBalanceFor: Long? = null,
    val withBalanceForOrg: Long? = null,
    val byText: String? = null,
    val offset: Long? = null,
    val count: Long? = null,
    val sort: CatalogSort? = null,
    val foldersOrLeafs: Boolean? = null,
    val calcTotal: Boolean? = null,
    val withFolders: Boolean? = null,
    val excludedFoldersList: ArrayList<UUID>? = null,
    val calcHasChilds: Boolean? = null,
    val withPrice: Boolean? = null,
    val byMeasureUnitList: List<Packs.Pack>? = null,
    val byCategories: List<CategoryType>? = null,
    val byAccounting: List<AccountingType>? = null,
    val bySubAccounting: List<SubAccountingType>? = null,
    val byDraftBeer: Boolean? = null
)
