/*
 * Supplies the catalog screens' services to Dagger. Bindings taken from CommonSingletonComponent
 * carry no scope, so every injection asks that component again. The rest are marked
 * @CatalogScreenScope, so the component owning that scope keeps one instance of each.
 * CatalogDataService is built from PermissionChecker and CatalogScopeChecker, and it then feeds
 * CatalogCartDataService and CatalogItemProvider, so within one scope both work on the same data
 * service. CatalogScopeChecker is bound to the scoped InternalCatalogScopeChecker, so both types
 * resolve to one object.
 */
package ru.gardetra.sbis.catalog_screens

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.catalog_screens.domain.BarCodesControllerImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogCartDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogItemProviderImpl
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataServiceImpl
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.navigation.RouterNavigationEventImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class CatalogScreenSingletonDiModule {

    /**
     * Unscoped pass-through: the value is whatever CommonSingletonComponent returns on each
     * request.
     */
    @Provides
    fun alternativeNetworkUtils(commonSingletonComponent: CommonSingletonComponent): AlternativeNetworkUtils {
        return commonSingletonComponent.getAlternativeNetworkUtils()
    }

    /**
     * The cart service receives the scoped CatalogDataService, so it shares that instance with the
     * item provider below.
     */
    @Provides
    @CatalogScreenScope
    fun catalogCartDataService(
            appContext: Context,
            catalogDataService: CatalogDataService
    ): CatalogCartDataService {
        return CatalogCartDataServiceImpl(appContext, catalogDataService)
    }

    @Provides
    @CatalogScreenScope
    fun catalogItemProvider(
            catalogDataService: CatalogDataService
    ): CatalogItemProvider {
        return CatalogItemProviderImpl(catalogDataService)
    }

    @Provides
    @CatalogScreenScope
    fun externalNavigationEvents() = ExternalNavigationEvents()

    @Provides
    @CatalogScreenScope
    fun internalCatalogScopeChecker(): InternalCatalogScopeChecker = CatalogScopeCheckerImpl()

    @Provides
    fun networkUtils(commonSingletonComponent: CommonSingletonComponent): NetworkUtils {
        return commonSingletonComponent.getNetworkUtils()
    }

    /**
     * The checker is given the login events observable, so it can follow login changes during the
     * scope.
     */
    @Provides
    @CatalogScreenScope
    fun permissionChecker(loginInterface: LoginInterface): PermissionChecker {
        return PermissionCheckerImpl(loginInterface.eventsObservable)
    }

    @Provides
    @CatalogScreenScope
    fun provideBarCodesController(): BarCodesController = BarCodesControllerImpl()

    /**
     * Dagger resolves the needed order itself: PermissionChecker and CatalogScopeChecker are
     * provided first, whatever order the methods are declared in.
     */
    @Provides
    @CatalogScreenScope
    fun provideCatalogDataService(
        permissionChecker: PermissionChecker,
        catalogScopeChecker: CatalogScopeChecker
    ): CatalogDataService {
        return CatalogDataServiceImpl(permissionChecker, catalogScopeChecker)
    }

    @Provides
    fun provideResourceProvider(commonSingletonComponent: CommonSingletonComponent): ResourceProvider {
        return commonSingletonComponent.getResourceProvider()
    }

    @Provides
    @CatalogScreenScope
    fun routerNavigationEvent(): RouterNavigationEvent = RouterNavigationEventImpl()

    @Provides
    fun scrollHelper(commonSingletonComponent: CommonSingletonComponent): ScrollHelper {
        return commonSingletonComponent.getScrollHelper()
    }

    @Provides
    @CatalogScreenScope
    fun whrBalanceDataService(): WhrBalanceDataService = WhrBalanceDataServiceImpl()

    /**
     * Returns the scoped internal checker unchanged, so CatalogScopeChecker and
     * InternalCatalogScopeChecker are the same instance within the scope.
     */
    @Provides
    @CatalogScreenScope
    fun catalogScopeChecker(internalCatalogScopeChecker: InternalCatalogScopeChecker): CatalogScopeChecker {
        return internalCatalogScopeChecker
    }
}
