/*
 * Hands Dagger the List<String> of host keywords by calling LinkOpenerSingletonModule.provideHost
 * with a Context and a LinkOpenerFeatureConfiguration taken from their providers. This is the same
 * List<String> type that LinkTypeDetector and LinkOpenHandlerFactory take as hosts. No scope is
 * recorded, so every get() asks the module again.
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import java.util.List;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerSingletonModule_ProvideHostFactory implements Factory<List<String>> {
  /**
   * Module instance whose provideHost does the real work; this factory only forwards to it.
   */
  private final LinkOpenerSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerSingletonModule_ProvideHostFactory(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public List<String> get() {
    // Both providers are read here rather than in the constructor, so each call sees whatever
    // Context and configuration they currently supply.
    return provideHost(module, contextProvider.get(), configurationProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideHostFactory create(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerSingletonModule_ProvideHostFactory(module, contextProvider, configurationProvider);
  }

  public static List<String> provideHost(LinkOpenerSingletonModule instance, Context context, LinkOpenerFeatureConfiguration configuration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // consumer never receives a null list.
    return Preconditions.checkNotNullFromProvides(instance.provideHost(context, configuration));
  }
}
