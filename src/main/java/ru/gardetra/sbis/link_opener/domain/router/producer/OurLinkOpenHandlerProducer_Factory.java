/*
 * Dagger factory that builds OurLinkOpenHandlerProducer from a provider of the feature dependency.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OurLinkOpenHandlerProducer_Factory implements Factory<OurLinkOpenHandlerProducer> {
  private final Provider<LinkOpenerDependency> dependencyProvider;

  public OurLinkOpenHandlerProducer_Factory(Provider<LinkOpenerDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OurLinkOpenHandlerProducer get() {
    // The dependency is requested from its provider on every get(), and each call returns a new
    // producer.
    return newInstance(dependencyProvider.get());
  }

  /**
   * create() only stores the provider. newInstance builds a producer from a dependency already in
   * hand.
   */
  public static OurLinkOpenHandlerProducer_Factory create(Provider<LinkOpenerDependency> dependencyProvider) {
    return new OurLinkOpenHandlerProducer_Factory(dependencyProvider);
  }

  public static OurLinkOpenHandlerProducer newInstance(LinkOpenerDependency dependency) {
    return new OurLinkOpenHandlerProducer(dependency);
  }
}
