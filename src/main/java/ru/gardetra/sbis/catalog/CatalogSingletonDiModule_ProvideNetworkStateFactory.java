/*
 * Hands out the NetworkState produced by CatalogSingletonDiModule, which needs no other input, so
 * the factory holds only the module. Both get() and the static provideNetworkState go through the
 * same null check. A null from the module therefore fails at lookup time instead of reaching a
 * consumer.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.commonstorekeeper.presentation.util.NetworkState;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideNetworkStateFactory implements Factory<NetworkState> {
  private final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_ProvideNetworkStateFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public NetworkState get() {
    return provideNetworkState(module);
  }

  public static CatalogSingletonDiModule_ProvideNetworkStateFactory create(CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_ProvideNetworkStateFactory(module);
  }

  public static NetworkState provideNetworkState(CatalogSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkState());
  }
}
