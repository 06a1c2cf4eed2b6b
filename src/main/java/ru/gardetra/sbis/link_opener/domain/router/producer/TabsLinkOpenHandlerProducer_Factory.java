/*
 * Dagger factory for TabsLinkOpenHandlerProducer. The toolbar colour comes from a provider of
 * boxed Integer values.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabsLinkOpenHandlerProducer_Factory implements Factory<TabsLinkOpenHandlerProducer> {
  private final Provider<Integer> toolbarColorProvider;

  public TabsLinkOpenHandlerProducer_Factory(Provider<Integer> toolbarColorProvider) {
    this.toolbarColorProvider = toolbarColorProvider;
  }

  @Override
  public TabsLinkOpenHandlerProducer get() {
    // The Integer is unboxed when passed to newInstance, so a provider returning null throws
    // NullPointerException here.
    return newInstance(toolbarColorProvider.get());
  }

  public static TabsLinkOpenHandlerProducer_Factory create(Provider<Integer> toolbarColorProvider) {
    return new TabsLinkOpenHandlerProducer_Factory(toolbarColorProvider);
  }

  public static TabsLinkOpenHandlerProducer newInstance(int toolbarColor) {
    return new TabsLinkOpenHandlerProducer(toolbarColor);
  }
}
