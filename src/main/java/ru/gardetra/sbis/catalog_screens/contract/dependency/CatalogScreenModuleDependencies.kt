package ru.gardetra.sbis.catalog_screens.contract.dependency

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости экранов каталога от приложения.
 */
interface CatalogScreenModuleDependencies {

    /** Вход пользователя: права строятся по его событиям. */
    val loginInterface: LoginInterface

    /** Текущий склад. */
    val currentWarehouseProvider: CurrentWarehouseProvider

    /** Сканер штрихкодов, если он есть. */
    val barcodeFeature: BarcodeFeature?

    /** Показ подсказок. */
    fun tooltipInterface(): TooltipInterface
}
