/*
 * Dagger factory for CatalogCartDataService, made by the module from the app Context and
 * CatalogDataService. The ScopeMetadata names CatalogScreenScope, so the component keeps one
 * instance per graph and the module method runs only on the first request.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory implements Factory<CatalogCartDataService> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * Supplies the Context that the component factory binds as appContext.
   */
  private final Provider<Context> appContextProvider;

  /**
   * CatalogDataService also feeds CatalogItemProvider, so both services draw on the same data
   * service binding.
   */
  private final Provider<CatalogDataService> catalogDataServiceProvider;

  public CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory(CatalogScreenSingletonDiModule module, Provider<Context> appContextProvider, Provider<CatalogDataService> catalogDataServiceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
  }

  @Override
  public CatalogCartDataService get() {
    // Both providers are resolved, Context first, before the module method is called; a failure
    // while building either one stops creation of the cart service.
    return catalogCartDataService(module, appContextProvider.get(), catalogDataServiceProvider.get());
  }

  public static CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory create(CatalogScreenSingletonDiModule module, Provider<Context> appContextProvider, Provider<CatalogDataService> catalogDataServiceProvider) {
    // The generated component holds the created factory, and the scope is applied around it, not
    // inside this class.
    return new CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory(module, appContextProvider, catalogDataServiceProvider);
  }

  /**
   * Static helper that lets the generated component call the module with ready dependencies,
   * skipping the providers.
   */
  public static CatalogCartDataService catalogCartDataService(CatalogScreenSingletonDiModule instance, Context appContext, CatalogDataService catalogDataService) {
    // Throws NullPointerException if the module returns null for the cart service.
    return Preconditions.checkNotNullFromProvides(instance.catalogCartDataService(appContext, catalogDataService));
  }
}
