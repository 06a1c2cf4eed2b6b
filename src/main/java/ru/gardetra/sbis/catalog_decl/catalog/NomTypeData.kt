package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип номенклатуры для списка.
 */
@Parcelize
data class NomTypeData(
    val id: Long?,
    val name: String?,
    val accounting: AccountingType?,
    val subAccounting: SubAccountingType? = null
) : Parcelable
