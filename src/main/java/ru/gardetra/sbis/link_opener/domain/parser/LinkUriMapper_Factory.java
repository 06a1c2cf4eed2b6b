/*
 * Dagger Factory for the stateless LinkUriMapper. create() returns one lazily held factory, while
 * get() returns a new mapper on each call because no scope is recorded.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so DeeplinkParser and LinkTypeDetector each receive a separate mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkUriMapper_Factory implements Factory<LinkUriMapper> {
  @Override
  public LinkUriMapper get() {
    return newInstance();
  }

  public static LinkUriMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkUriMapper newInstance() {
    return new LinkUriMapper();
  }

  /**
   * The JVM creates the instance on first use of create(), thread-safely.
   */
  private static final class InstanceHolder {
    static final LinkUriMapper_Factory INSTANCE = new LinkUriMapper_Factory();
  }
}
