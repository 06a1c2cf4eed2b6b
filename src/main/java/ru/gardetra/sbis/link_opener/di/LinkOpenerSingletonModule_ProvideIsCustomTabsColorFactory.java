/*
 * Supplies Dagger with the Integer returned by LinkOpenerSingletonModule.provideIsCustomTabsColor
 * for a Context and a LinkOpenerFeatureConfiguration. The value is computed again on every get(),
 * because no scope is recorded and the factory keeps no result.
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory implements Factory<Integer> {
  /**
   * Module whose provideIsCustomTabsColor computes the value; the factory adds nothing to it.
   */
  private final LinkOpenerSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    // The Context and configuration are fetched from their providers at call time, so a change in
    // what they supply shows up in the next value.
    return provideIsCustomTabsColor(module, contextProvider.get(), configurationProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory create(LinkOpenerSingletonModule module, Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory(module, contextProvider, configurationProvider);
  }

  public static Integer provideIsCustomTabsColor(LinkOpenerSingletonModule instance, Context context, LinkOpenerFeatureConfiguration configuration) {
    // The module result is boxed as Integer and checked for null. A null from the module throws
    // here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideIsCustomTabsColor(context, configuration));
  }
}
