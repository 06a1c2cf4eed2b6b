/*
 * Produces the catalog graph's PermissionChecker. get() pulls CatalogModuleDependencies from its
 * provider and passes them, together with the stored CatalogSingletonDiModule, to the static
 * providePermissionChecker. The static create and provide methods let a caller build the factory,
 * or obtain the value, without first holding an instance.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvidePermissionCheckerFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public PermissionChecker get() {
    return providePermissionChecker(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvidePermissionCheckerFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvidePermissionCheckerFactory(module, catalogModuleDependenciesProvider);
  }

  public static PermissionChecker providePermissionChecker(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // A null PermissionChecker from the module raises an exception here, so code that receives
    // this binding can call it without checking for null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker(catalogModuleDependencies));
  }
}
