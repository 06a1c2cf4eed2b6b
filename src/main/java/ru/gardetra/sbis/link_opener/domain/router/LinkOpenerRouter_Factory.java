/*
 * Dagger factory for LinkOpenerRouter. It holds one provider per constructor argument and combines
 * their values into a router on request. Each get() builds a new router from freshly requested
 * values. Whether the context, handler factory or dispatcher are shared between routers depends
 * only on how those providers are bound. newInstance serves callers that already hold resolved
 * values.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerRouter_Factory implements Factory<LinkOpenerRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenHandlerFactory> handlerFactoryProvider;

  private final Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider;

  public LinkOpenerRouter_Factory(Provider<Context> contextProvider, Provider<LinkOpenHandlerFactory> handlerFactoryProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.progressDispatcherProvider = progressDispatcherProvider;
  }

  @Override
  public LinkOpenerRouter get() {
    // Values are requested in constructor order: context, handler factory, progress dispatcher.
    return newInstance(contextProvider.get(), handlerFactoryProvider.get(), progressDispatcherProvider.get());
  }

  /**
   * This only wraps the providers. Nothing is resolved until get() runs.
   */
  public static LinkOpenerRouter_Factory create(Provider<Context> contextProvider, Provider<LinkOpenHandlerFactory> handlerFactoryProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider) {
    return new LinkOpenerRouter_Factory(contextProvider, handlerFactoryProvider, progressDispatcherProvider);
  }

  public static LinkOpenerRouter newInstance(Context context, LinkOpenHandlerFactory handlerFactory, LinkOpenerProgressDispatcher progressDispatcher) {
    return new LinkOpenerRouter(context, handlerFactory, progressDispatcher);
  }
}
