package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSourceImpl
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_common.CatalogCommonModuleDependencies
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/** Интерфейс зависимостей каталога. */
interface CatalogModuleDependencies : CatalogCommonModuleDependencies, LoginInterface.Provider, CatalogCardModuleDependencies {

    /** Провайдер разрешений для каталога. */
    val permissionChecker: PermissionChecker

    /** Получить фиче складов. */
    fun getWarehouseFeature(): WarehouseFeature? = null

    /** Фича торговых точек. */
    val ourOrgFeature: OurOrgFeature?
        get() = null

    /** Обработчик отсканированного штрихкода. */
    val barcodeReceiveHandler: BarcodeReceiveHandler?
        get() = null

    /** Источник списка номенклатур. */
    val catalogListDataSource: CatalogListDataSource?
        get() = null

    /** Cтратегия работы каталога с корзиной. */
    val catalogCartDataSource: CatalogCartDataSource?
        get() = null

    /** Провайдер номенклатур, которые не отображаются в списке. */
    val excludedUuidsProvider: ExcludedUuidsProvider?
        get() = null

    /**
     * Источник получения данных о номенклатуре в списке прайс-листов.
     *
     * По умолчанию используется реализация [PriceListNomenclatureDataSourceImpl], которая берет данные из кеша
     * номенклатур.
     */
    val priceListNomenclatureDataSource: PriceListNomenclatureDataSource?
        get() = PriceListNomenclatureDataSourceImpl()
}
