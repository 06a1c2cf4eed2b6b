/*
 * Dagger factory for OtherInAppLinkOpenHandlerProducer. It holds providers for the context and the
 * link URI mapper and joins their values into a producer when asked.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherInAppLinkOpenHandlerProducer_Factory implements Factory<OtherInAppLinkOpenHandlerProducer> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkUriMapper> mapperProvider;

  public OtherInAppLinkOpenHandlerProducer_Factory(Provider<Context> contextProvider, Provider<LinkUriMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OtherInAppLinkOpenHandlerProducer get() {
    // Each get() requests both values anew and returns a new producer. Whether the context or
    // mapper is shared is decided by how those providers are bound.
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static OtherInAppLinkOpenHandlerProducer_Factory create(Provider<Context> contextProvider, Provider<LinkUriMapper> mapperProvider) {
    return new OtherInAppLinkOpenHandlerProducer_Factory(contextProvider, mapperProvider);
  }

  /**
   * Builds a producer straight from values already resolved, with no provider involved.
   */
  public static OtherInAppLinkOpenHandlerProducer newInstance(Context context, LinkUriMapper mapper) {
    return new OtherInAppLinkOpenHandlerProducer(context, mapper);
  }
}
