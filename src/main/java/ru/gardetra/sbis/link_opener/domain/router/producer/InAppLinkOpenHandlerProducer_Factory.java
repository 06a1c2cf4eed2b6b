/*
 * Dagger factory that builds InAppLinkOpenHandlerProducer from a provider of the handler holder.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppLinkOpenHandlerProducer_Factory implements Factory<InAppLinkOpenHandlerProducer> {
  private final Provider<LinkHandlersHolder> holderProvider;

  public InAppLinkOpenHandlerProducer_Factory(Provider<LinkHandlersHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public InAppLinkOpenHandlerProducer get() {
    // The holder is requested from its provider on each get(), and each call returns a new
    // producer around whatever instance that provider gives.
    return newInstance(holderProvider.get());
  }

  /**
   * create() and the constructor only store the provider. newInstance builds a producer directly
   * from a holder already in hand.
   */
  public static InAppLinkOpenHandlerProducer_Factory create(Provider<LinkHandlersHolder> holderProvider) {
    return new InAppLinkOpenHandlerProducer_Factory(holderProvider);
  }

  public static InAppLinkOpenHandlerProducer newInstance(LinkHandlersHolder holder) {
    return new InAppLinkOpenHandlerProducer(holder);
  }
}
