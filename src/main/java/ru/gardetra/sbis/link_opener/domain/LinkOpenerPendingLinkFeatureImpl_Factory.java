/*
 * Dagger Factory for LinkOpenerPendingLinkFeatureImpl. The Singleton metadata matters here because
 * the pending link lives in the instance. Only a single scoped instance lets a link set in one
 * place be taken in another. get() itself always builds a new object.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope so that every injection point in a component shares one pending-link slot.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerPendingLinkFeatureImpl_Factory implements Factory<LinkOpenerPendingLinkFeatureImpl> {
  @Override
  public LinkOpenerPendingLinkFeatureImpl get() {
    return newInstance();
  }

  public static LinkOpenerPendingLinkFeatureImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenerPendingLinkFeatureImpl newInstance() {
    return new LinkOpenerPendingLinkFeatureImpl();
  }

  /**
   * One stateless factory is lazily created and reused by create().
   */
  private static final class InstanceHolder {
    static final LinkOpenerPendingLinkFeatureImpl_Factory INSTANCE = new LinkOpenerPendingLinkFeatureImpl_Factory();
  }
}
