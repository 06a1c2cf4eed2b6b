/*
 * Declares sixteen no-argument accessors through which code pulls catalog services: list data
 * source and item provider, cart, current warehouse, login, navigation events, network helpers,
 * scrolling, tooltips, barcode control, resources and the scope checker. Because each accessor is
 * a plain function, the implementing component decides whether a call returns a shared instance or
 * a new one. Callers should assume neither.
 */
package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Сервисы графа каталога, доступные экранам каталога.
 */
interface CatalogSingletonInterface {
    fun tooltipInterface(): TooltipInterface
    fun barCodesController(): BarCodesController
    fun scrollHelper(): ScrollHelper
    fun catalogUserSettingsDataService(): CatalogUserSettingsDataService
    fun catalogDataService(): CatalogDataService
    fun catalogListDataSource(): CatalogListDataSource
    fun currentWarehouseProvider(): CurrentWarehouseProvider
    fun routerNavigationEvent(): RouterNavigationEvent
    fun catalogCartDataService(): CatalogCartDataService
    fun loginInterface(): LoginInterface
    fun catalogItemProvider(): CatalogItemProvider
    fun resourceProvider(): ResourceProvider
    /**
     * Two network helpers are exposed side by side; the catalog list ViewModel factory takes the
     * AlternativeNetworkUtils one.
     */
    fun alternativeNetworkUtils(): AlternativeNetworkUtils
    fun externalNavigationEvents(): ExternalNavigationEvents
    fun networkUtils(): NetworkUtils
    fun catalogScopeChecker(): CatalogScopeChecker
}
