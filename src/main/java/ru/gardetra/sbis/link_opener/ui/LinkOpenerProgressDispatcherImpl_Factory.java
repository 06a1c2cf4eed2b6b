/*
 * Dagger factory for LinkOpenerProgressDispatcherImpl, holding providers for the context and the
 * feature configuration.
 */
package ru.gardetra.sbis.link_opener.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerProgressDispatcherImpl_Factory implements Factory<LinkOpenerProgressDispatcherImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerProgressDispatcherImpl_Factory(Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LinkOpenerProgressDispatcherImpl get() {
    // Both providers are resolved on each get(), and every call yields a new dispatcher with its
    // own counter and flow. Show and hide calls only balance when they reach the same instance, so
    // sharing one is up to whoever calls get().
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static LinkOpenerProgressDispatcherImpl_Factory create(Provider<Context> contextProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerProgressDispatcherImpl_Factory(contextProvider, configurationProvider);
  }

  /**
   * newInstance builds a dispatcher from values already resolved.
   */
  public static LinkOpenerProgressDispatcherImpl newInstance(Context context, LinkOpenerFeatureConfiguration configuration) {
    return new LinkOpenerProgressDispatcherImpl(context, configuration);
  }
}
