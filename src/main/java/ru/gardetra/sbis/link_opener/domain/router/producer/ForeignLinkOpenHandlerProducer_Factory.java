/*
 * Dagger factory for a producer with no dependencies. One factory instance is shared through a
 * holder class and created on first use of create().
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignLinkOpenHandlerProducer_Factory implements Factory<ForeignLinkOpenHandlerProducer> {
  @Override
  public ForeignLinkOpenHandlerProducer get() {
    // The factory is shared, but each get() still builds a new producer.
    return newInstance();
  }

  public static ForeignLinkOpenHandlerProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForeignLinkOpenHandlerProducer newInstance() {
    return new ForeignLinkOpenHandlerProducer();
  }

  /**
   * The JVM initialises this holder once, and thread-safely, on first access, so INSTANCE exists
   * only after create() is called.
   */
  private static final class InstanceHolder {
    static final ForeignLinkOpenHandlerProducer_Factory INSTANCE = new ForeignLinkOpenHandlerProducer_Factory();
  }
}
