package ru.gardetra.sbis.catalog_common.data.items

import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.MarkedProductionType
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType as UiAccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType as UiCategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup as UiMarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType as UiMarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccountingType as UiSubAccountingType

/*
 * Перевод перечислений контроллера каталога в перечисления UI и обратно: значения совпадают по имени.
 */

/** Товарная группа маркировки контроллера в модель UI. */
fun MarkedProductionGroup.toUI(): UiMarkedProductionGroup = UiMarkedProductionGroup.valueOf(name)

/** Вид маркированной продукции контроллера в модель UI. */
fun MarkedProductionType.toUI(): UiMarkedProductionType = UiMarkedProductionType.valueOf(name)

/** Вид учета контроллера в модель UI. */
fun AccountingType.toUI(): UiAccountingType = UiAccountingType.valueOf(name)

/** Подвид учета контроллера в модель UI. */
fun SubAccountingType.toUI(): UiSubAccountingType = UiSubAccountingType.valueOf(name)

/** Товарная группа маркировки UI в модель контроллера. */
fun UiMarkedProductionGroup.toController(): MarkedProductionGroup = MarkedProductionGroup.valueOf(name)

/** Вид маркированной продукции UI в модель контроллера. */
fun UiMarkedProductionType.toController(): MarkedProductionType = MarkedProductionType.valueOf(name)

/** Сортировка UI в модель контроллера. */
fun CatalogSort.toController(): SortMode = SortMode(field, ascending)

/** Категория номенклатуры UI в модель контроллера. */
fun matchCategoryType(type: UiCategoryType): CategoryType = CategoryType.valueOf(type.name)

/** Вид учета UI в модель контроллера. */
fun matchAccountingType(type: UiAccountingType): AccountingType = AccountingType.valueOf(type.name)

/** Подвид учета UI в модель контроллера. */
fun matchSubAccounting(type: UiSubAccountingType): SubAccountingType = SubAccountingType.valueOf(type.name)
