/*
 * Dagger Factory for LinkOpenHandlerFactory. On each get() it reads five providers, including a
 * map from producer class to producer Provider, and passes them to the constructor. No scope is
 * recorded, so every injection gets a new LinkOpenHandlerFactory.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import java.util.List;
import java.util.Map;
import ru.gardetra.sbis.link_opener.analytics.Analytics;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.domain.router.producer.LinkOpenHandlerProducer;

/**
 * The unchecked and rawtypes suppression covers the nested generic types of the producer map.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkOpenHandlerFactory_Factory implements Factory<LinkOpenHandlerFactory> {
  private final Provider<Context> contextProvider;

  // The map holds providers, not producers, so a producer object is only created when create()
  // looks up its class.
  private final Provider<Map<Class<? extends LinkOpenHandlerProducer>, javax.inject.Provider<LinkOpenHandlerProducer>>> producersProvider;

  // Analytics receives the preview and the producer class name each time a returned action runs.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  // Host keyword list, the same List<String> type LinkTypeDetector receives. It decides which
  // links use the shorter producer order.
  private final Provider<List<String>> hostsProvider;

  public LinkOpenHandlerFactory_Factory(Provider<Context> contextProvider, Provider<Map<Class<? extends LinkOpenHandlerProducer>, javax.inject.Provider<LinkOpenHandlerProducer>>> producersProvider, Provider<Analytics> analyticsProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider, Provider<List<String>> hostsProvider) {
    this.contextProvider = contextProvider;
    this.producersProvider = producersProvider;
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.hostsProvider = hostsProvider;
  }

  @Override
  public LinkOpenHandlerFactory get() {
    // The arguments follow the constructor order. Context and configuration are resolved here even
    // though the hosts and map carry the routing decisions.
    return newInstance(contextProvider.get(), producersProvider.get(), analyticsProvider.get(), configurationProvider.get(), hostsProvider.get());
  }

  // Called once by the component to store the providers for later get() calls.
  public static LinkOpenHandlerFactory_Factory create(Provider<Context> contextProvider, Provider<Map<Class<? extends LinkOpenHandlerProducer>, javax.inject.Provider<LinkOpenHandlerProducer>>> producersProvider, Provider<Analytics> analyticsProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider, Provider<List<String>> hostsProvider) {
    return new LinkOpenHandlerFactory_Factory(contextProvider, producersProvider, analyticsProvider, configurationProvider, hostsProvider);
  }

  // Builds the factory directly from instances, without going through providers.
  public static LinkOpenHandlerFactory newInstance(Context context, Map<Class<? extends LinkOpenHandlerProducer>, javax.inject.Provider<LinkOpenHandlerProducer>> producers, Analytics analytics, LinkOpenerFeatureConfiguration configuration, List<String> hosts) {
    return new LinkOpenHandlerFactory(context, producers, analytics, configuration, hosts);
  }
}
