/*
 * Dagger Factory for the stateless ScalableParser. One factory object is reused through
 * InstanceHolder, while get() builds a new parser on each call because no scope is recorded.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each DeeplinkParser gets its own ScalableParser.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScalableParser_Factory implements Factory<ScalableParser> {
  @Override
  public ScalableParser get() {
    return newInstance();
  }

  public static ScalableParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalableParser newInstance() {
    return new ScalableParser();
  }

  /**
   * Lazily created shared factory; the JVM ensures it is built only once.
   */
  private static final class InstanceHolder {
    static final ScalableParser_Factory INSTANCE = new ScalableParser_Factory();
  }
}
