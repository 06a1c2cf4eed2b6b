/*
 * Dagger Factory that builds LinkOpenerRegistrarImpl around a LinkHandlersHolder. The holder's own
 * factory carries Singleton metadata, so within one component registrars write to the same handler
 * list.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;

/**
 * Singleton scope: one registrar per component, although it holds no state of its own beyond the
 * holder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerRegistrarImpl_Factory implements Factory<LinkOpenerRegistrarImpl> {
  /**
   * Provider of the handler holder. It is resolved on each get() rather than once, when the
   * factory is constructed.
   */
  private final Provider<LinkHandlersHolder> holderProvider;

  public LinkOpenerRegistrarImpl_Factory(Provider<LinkHandlersHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public LinkOpenerRegistrarImpl get() {
    // With scoping, this usually runs once per component.
    return newInstance(holderProvider.get());
  }

  public static LinkOpenerRegistrarImpl_Factory create(Provider<LinkHandlersHolder> holderProvider) {
    return new LinkOpenerRegistrarImpl_Factory(holderProvider);
  }

  /**
   * Builds a registrar directly from an existing holder, bypassing the providers.
   */
  public static LinkOpenerRegistrarImpl newInstance(LinkHandlersHolder holder) {
    return new LinkOpenerRegistrarImpl(holder);
  }
}
