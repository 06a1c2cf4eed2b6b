/*
 * Supplies Dagger with the NetworkUtils built by LinkOpenerSingletonModule.provideNetworkUtils
 * from a LinkOpenerDependency. DeeplinkParser takes a NetworkUtils and uses its isConnected to
 * decide whether to query the link service. Nothing is cached, so every get() calls the module
 * again.
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerSingletonModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final LinkOpenerSingletonModule module;

  /**
   * The dependency is resolved per get(), not when the factory is constructed.
   */
  private final Provider<LinkOpenerDependency> dependencyProvider;

  public LinkOpenerSingletonModule_ProvideNetworkUtilsFactory(LinkOpenerSingletonModule module, Provider<LinkOpenerDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, dependencyProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideNetworkUtilsFactory create(LinkOpenerSingletonModule module, Provider<LinkOpenerDependency> dependencyProvider) {
    return new LinkOpenerSingletonModule_ProvideNetworkUtilsFactory(module, dependencyProvider);
  }

  public static NetworkUtils provideNetworkUtils(LinkOpenerSingletonModule instance, LinkOpenerDependency dependency) {
    // Throws on a null module result, so NetworkUtils consumers can call it without a null check.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(dependency));
  }
}
