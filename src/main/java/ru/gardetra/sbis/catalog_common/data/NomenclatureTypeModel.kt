package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccountingType

/**
 * Тип номенклатуры.
 *
 * @property accaunting вид учета.
 */
@Parcelize
data class NomenclatureTypeModel(
    val id: Long?,
    val name: String?,
    val accaunting: AccountingType?,
    val subAccounting: SubAccountingType? = null
) : Parcelable
