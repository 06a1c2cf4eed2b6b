/*
 * Supplies a PermissionChecker for dependency injection by passing the module's permissionChecker
 * method a LoginInterface taken from a provider. Both get and the static permissionChecker method
 * end in the same module call and the same null check.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_PermissionCheckerFactory implements Factory<PermissionChecker> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * The provider is held rather than its value, so building this factory does not need a
   * LoginInterface to exist yet.
   */
  private final Provider<LoginInterface> loginInterfaceProvider;

  public CatalogScreenSingletonDiModule_PermissionCheckerFactory(CatalogScreenSingletonDiModule module, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public PermissionChecker get() {
    // The login object is fetched anew on each get, and the factory itself caches nothing between
    // calls.
    return permissionChecker(module, loginInterfaceProvider.get());
  }

  public static CatalogScreenSingletonDiModule_PermissionCheckerFactory create(CatalogScreenSingletonDiModule module, Provider<LoginInterface> loginInterfaceProvider) {
    return new CatalogScreenSingletonDiModule_PermissionCheckerFactory(module, loginInterfaceProvider);
  }

  public static PermissionChecker permissionChecker(CatalogScreenSingletonDiModule instance, LoginInterface loginInterface) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing checker fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.permissionChecker(loginInterface));
  }
}
