/*
 * Builds a CatalogDataService for dependency injection from two other bindings, a
 * PermissionChecker and a CatalogScopeChecker, which the module's provideCatalogDataService
 * combines. The factory stores only providers, so neither dependency is created until get runs.
 * The static provideCatalogDataService method offers the same path for callers that already hold
 * both values.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory implements Factory<CatalogDataService> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * One PermissionChecker provider can be the get method of
   * CatalogScreenSingletonDiModule_PermissionCheckerFactory, which chains the login object into
   * this service.
   */
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  public CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory(CatalogScreenSingletonDiModule module, Provider<PermissionChecker> permissionCheckerProvider, Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.catalogScopeCheckerProvider = catalogScopeCheckerProvider;
  }

  @Override
  public CatalogDataService get() {
    // Both providers are queried on every call, permission checker first and then scope checker,
    // before the module method runs.
    return provideCatalogDataService(module, permissionCheckerProvider.get(), catalogScopeCheckerProvider.get());
  }

  public static CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory create(CatalogScreenSingletonDiModule module, Provider<PermissionChecker> permissionCheckerProvider, Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    return new CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory(module, permissionCheckerProvider, catalogScopeCheckerProvider);
  }

  public static CatalogDataService provideCatalogDataService(CatalogScreenSingletonDiModule instance, PermissionChecker permissionChecker, CatalogScopeChecker catalogScopeChecker) {
    // A null service from the module ends in a NullPointerException here, which keeps null out of
    // any class that injects CatalogDataService.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogDataService(permissionChecker, catalogScopeChecker));
  }
}
