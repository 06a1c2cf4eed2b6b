/*
 * Dagger Factory for LinkOpenHandlerCreatorImpl, which has no dependencies. create() returns one
 * shared factory from InstanceHolder, while get() builds a new impl on each call. The Singleton
 * metadata leaves caching to the component.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenHandlerCreatorImpl_Factory implements Factory<LinkOpenHandlerCreatorImpl> {
  @Override
  public LinkOpenHandlerCreatorImpl get() {
    return newInstance();
  }

  public static LinkOpenHandlerCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenHandlerCreatorImpl newInstance() {
    return new LinkOpenHandlerCreatorImpl();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access to create(), thread-safely and without
   * locking.
   */
  private static final class InstanceHolder {
    static final LinkOpenHandlerCreatorImpl_Factory INSTANCE = new LinkOpenHandlerCreatorImpl_Factory();
  }
}
