/*
 * Stand-in for the native catalog controller's nomenclature list filter (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Фильтр списка номенклатуры. */
class Filter {
    var base: BaseFilter = BaseFilter()
    var byBarCode: String? = null
    var byWarehouseId: Long? = null
    var withBalanceFor: Long? = null
    var withBalanceForOrg: Long? = null
    var withBalance: Boolean? = null
    var withNomType: Boolean? = null
    var withPrice: Boolean? = null
    var byMeasureUnitList: ArrayList<String?>? = null
    var byCategories: ArrayList<CategoryType>? = null
    var byAccounting: ArrayList<AccountingType>? = null
    var bySubAccounting: ArrayList<SubAccountingType>? = null
    var byDraftBeer: Boolean? = null
}
