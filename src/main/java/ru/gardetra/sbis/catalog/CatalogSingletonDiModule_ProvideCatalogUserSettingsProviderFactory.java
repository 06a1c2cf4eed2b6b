/*
 * Dagger factory for catalog user settings. get() resolves the context and the login interface
 * from their providers and passes both to the module. The result must not be null, and the factory
 * keeps no instance between calls.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory implements Factory<CatalogUserSettingsDataService> {
  private final CatalogSingletonDiModule module;

  /**
   * Provides the Context that the settings are built with.
   */
  private final Provider<Context> contextProvider;

  /**
   * Provides the login interface that the settings are bound to.
   */
  private final Provider<LoginInterface> loginInterfaceProvider;

  public CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory(CatalogSingletonDiModule module, Provider<Context> contextProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public CatalogUserSettingsDataService get() {
    // Each call resolves both providers and builds new settings through the module.
    return provideCatalogUserSettingsProvider(module, contextProvider.get(), loginInterfaceProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory create(CatalogSingletonDiModule module, Provider<Context> contextProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory(module, contextProvider, loginInterfaceProvider);
  }

  public static CatalogUserSettingsDataService provideCatalogUserSettingsProvider(CatalogSingletonDiModule instance, Context context, LoginInterface loginInterface) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogUserSettingsProvider(context, loginInterface));
  }
}
