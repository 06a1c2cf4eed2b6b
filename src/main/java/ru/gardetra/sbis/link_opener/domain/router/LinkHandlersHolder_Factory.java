/*
 * Dagger Factory for LinkHandlersHolder. With the Singleton metadata, Dagger keeps one holder per
 * component, so handlers added through the registrar are visible to everything else injected with
 * the holder. get() itself would create an empty new holder each time.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This scope is what makes registration work: an unscoped holder would give each consumer its own
 * empty list.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkHandlersHolder_Factory implements Factory<LinkHandlersHolder> {
  @Override
  public LinkHandlersHolder get() {
    return newInstance();
  }

  public static LinkHandlersHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkHandlersHolder newInstance() {
    return new LinkHandlersHolder();
  }

  /**
   * Lazily built shared factory, created once by the JVM on first use.
   */
  private static final class InstanceHolder {
    static final LinkHandlersHolder_Factory INSTANCE = new LinkHandlersHolder_Factory();
  }
}
