/*
 * Dagger Factory for OpenLinkControllerImpl. It pulls a DeeplinkParser and a LinkOpenerRouter from
 * their providers on each get().
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter;

/**
 * Singleton metadata: one controller per component, so the parser and router it receives are fixed
 * for that lifetime.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OpenLinkControllerImpl_Factory implements Factory<OpenLinkControllerImpl> {
  /**
   * DeeplinkParser has no scope metadata, so each controller built here gets its own parser.
   */
  private final Provider<DeeplinkParser> parserProvider;

  /**
   * Router provider, resolved only when get() runs.
   */
  private final Provider<LinkOpenerRouter> routerProvider;

  public OpenLinkControllerImpl_Factory(Provider<DeeplinkParser> parserProvider, Provider<LinkOpenerRouter> routerProvider) {
    this.parserProvider = parserProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OpenLinkControllerImpl get() {
    // The argument order follows the controller constructor: parser first, then router.
    return newInstance(parserProvider.get(), routerProvider.get());
  }

  public static OpenLinkControllerImpl_Factory create(Provider<DeeplinkParser> parserProvider, Provider<LinkOpenerRouter> routerProvider) {
    return new OpenLinkControllerImpl_Factory(parserProvider, routerProvider);
  }

  /**
   * Builds the controller from ready instances, for use without providers.
   */
  public static OpenLinkControllerImpl newInstance(DeeplinkParser parser, LinkOpenerRouter router) {
    return new OpenLinkControllerImpl(parser, router);
  }
}
