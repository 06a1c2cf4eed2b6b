/*
 * Supplies NetworkUtils to the Dagger graph by passing the common singleton component, taken from
 * its provider, to the module's method, which asks that component for it. A null result throws
 * NullPointerException in checkNotNullFromProvides.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

/**
 * No scope: each get goes back to the common component, so this binding holds no instance of its
 * own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogCardSingletonDiModule_NetworkUtilsFactory implements Factory<NetworkUtils> {
  private final CatalogCardSingletonDiModule module;

  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogCardSingletonDiModule_NetworkUtilsFactory(CatalogCardSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public NetworkUtils get() {
    // The common component is read from the provider on each call.
    return networkUtils(module, commonSingletonComponentProvider.get());
  }

  public static CatalogCardSingletonDiModule_NetworkUtilsFactory create(CatalogCardSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new CatalogCardSingletonDiModule_NetworkUtilsFactory(module, commonSingletonComponentProvider);
  }

  /**
   * Static entry that the component can call when it already holds the common component.
   */
  public static NetworkUtils networkUtils(CatalogCardSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    return Preconditions.checkNotNullFromProvides(instance.networkUtils(commonSingletonComponent));
  }
}
