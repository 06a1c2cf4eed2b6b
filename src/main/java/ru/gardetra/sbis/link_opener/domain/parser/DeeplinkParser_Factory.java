/*
 * Dagger Factory that builds a DeeplinkParser from seven providers. It covers the service
 * repository, the local parsing helpers, network state, the progress dispatcher and the feature
 * configuration. No scope is recorded, so every get() produces a new parser and reads each
 * provider afresh. A scoped provider, such as the Singleton service repository binding, still
 * returns its shared instance.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

/**
 * Unscoped: each controller or other consumer that injects a parser gets its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkParser_Factory implements Factory<DeeplinkParser> {
  /**
   * The repository consulted only for links whose type stays UNKNOWN while the network is up.
   */
  private final Provider<LinkDecoratorServiceRepository> serviceRepositoryProvider;

  /**
   * Path parser used for own links. Its own factory has no scope, so each parser gets a new one.
   */
  private final Provider<ScalableParser> scalableParserProvider;

  /**
   * Decides whether a URL counts as an own link; it needs the host keyword list.
   */
  private final Provider<LinkTypeDetector> linkTypeDetectorProvider;

  /**
   * String-to-Uri mapper. DeeplinkParser gets one and LinkTypeDetector gets its own, since the
   * binding is unscoped.
   */
  private final Provider<LinkUriMapper> mapperProvider;

  /**
   * Provides the connection check that guards the service lookup.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Receives the show and hide calls that bracket the service lookup.
   */
  private final Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider;

  /**
   * The configuration is only used in the warning logged on a failed lookup.
   */
  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public DeeplinkParser_Factory(Provider<LinkDecoratorServiceRepository> serviceRepositoryProvider, Provider<ScalableParser> scalableParserProvider, Provider<LinkTypeDetector> linkTypeDetectorProvider, Provider<LinkUriMapper> mapperProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.scalableParserProvider = scalableParserProvider;
    this.linkTypeDetectorProvider = linkTypeDetectorProvider;
    this.mapperProvider = mapperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.progressDispatcherProvider = progressDispatcherProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DeeplinkParser get() {
    // The arguments follow the DeeplinkParser constructor order. Since all seven types differ, a
    // swap would fail to compile rather than silently misroute.
    return newInstance(serviceRepositoryProvider.get(), scalableParserProvider.get(), linkTypeDetectorProvider.get(), mapperProvider.get(), networkUtilsProvider.get(), progressDispatcherProvider.get(), configurationProvider.get());
  }

  /**
   * Called by the component to wire the providers once, when the graph is built.
   */
  public static DeeplinkParser_Factory create(Provider<LinkDecoratorServiceRepository> serviceRepositoryProvider, Provider<ScalableParser> scalableParserProvider, Provider<LinkTypeDetector> linkTypeDetectorProvider, Provider<LinkUriMapper> mapperProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new DeeplinkParser_Factory(serviceRepositoryProvider, scalableParserProvider, linkTypeDetectorProvider, mapperProvider, networkUtilsProvider, progressDispatcherProvider, configurationProvider);
  }

  /**
   * Builds a parser straight from instances, bypassing all providers.
   */
  public static DeeplinkParser newInstance(LinkDecoratorServiceRepository serviceRepository, ScalableParser scalableParser, LinkTypeDetector linkTypeDetector, LinkUriMapper mapper, NetworkUtils networkUtils, LinkOpenerProgressDispatcher progressDispatcher, LinkOpenerFeatureConfiguration configuration) {
    return new DeeplinkParser(serviceRepository, scalableParser, linkTypeDetector, mapper, networkUtils, progressDispatcher, configuration);
  }
}
