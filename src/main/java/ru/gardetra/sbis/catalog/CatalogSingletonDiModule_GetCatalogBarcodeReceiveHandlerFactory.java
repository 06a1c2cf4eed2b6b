/*
 * Dagger factory for the optional barcode receive handler. It reads the dependencies from a
 * provider and returns the handler that the module takes from them. It has no null check, so null
 * passes through.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory implements Factory<BarcodeReceiveHandler> {
  private final CatalogSingletonDiModule module;

  /**
   * Supplies the dependencies on each get(), so the handler is read from them at call time.
   */
  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public BarcodeReceiveHandler get() {
    // May return null when the dependencies define no handler.
    return getCatalogBarcodeReceiveHandler(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory(module, catalogModuleDependenciesProvider);
  }

  /**
   * Static form that callers can use without building a factory.
   */
  public static BarcodeReceiveHandler getCatalogBarcodeReceiveHandler(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // @Nullable binding: a null from the module is passed on as is.
    return instance.getCatalogBarcodeReceiveHandler(catalogModuleDependencies);
  }
}
