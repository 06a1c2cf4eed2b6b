/*
 * Supplies the LinkDecoratorServiceRepository that
 * LinkOpenerSingletonModule.provideServiceRepository builds from a LinkOpenerDependency. The
 * Singleton scope metadata tells Dagger to keep the first result for the component's lifetime. The
 * factory itself still calls the module on every get().
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

/**
 * Singleton scope: Dagger wraps this factory so that DeeplinkParser instances within one component
 * share one repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerSingletonModule_ProvideServiceRepositoryFactory implements Factory<LinkDecoratorServiceRepository> {
  private final LinkOpenerSingletonModule module;

  private final Provider<LinkOpenerDependency> dependencyProvider;

  public LinkOpenerSingletonModule_ProvideServiceRepositoryFactory(LinkOpenerSingletonModule module, Provider<LinkOpenerDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LinkDecoratorServiceRepository get() {
    // The dependency is read at call time; with scoping in place this normally happens only once
    // per component.
    return provideServiceRepository(module, dependencyProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideServiceRepositoryFactory create(LinkOpenerSingletonModule module, Provider<LinkOpenerDependency> dependencyProvider) {
    return new LinkOpenerSingletonModule_ProvideServiceRepositoryFactory(module, dependencyProvider);
  }

  public static LinkDecoratorServiceRepository provideServiceRepository(LinkOpenerSingletonModule instance, LinkOpenerDependency dependency) {
    // A null repository from the module throws here, so DeeplinkParser never sees a null
    // serviceRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceRepository(dependency));
  }
}
