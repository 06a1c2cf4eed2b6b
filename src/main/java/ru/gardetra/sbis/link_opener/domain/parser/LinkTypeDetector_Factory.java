/*
 * Dagger Factory for LinkTypeDetector. On each get() it passes the host keyword list and a
 * LinkUriMapper to the constructor. Nothing is cached, so each get() rebuilds the detector and
 * re-reads the list.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.List;

/**
 * Unscoped: a new detector for each injection, for example each DeeplinkParser.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkTypeDetector_Factory implements Factory<LinkTypeDetector> {
  private final Provider<List<String>> hostsProvider;

  /**
   * Mapper provider; each detector gets its own mapper instance.
   */
  private final Provider<LinkUriMapper> mapperProvider;

  public LinkTypeDetector_Factory(Provider<List<String>> hostsProvider, Provider<LinkUriMapper> mapperProvider) {
    this.hostsProvider = hostsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LinkTypeDetector get() {
    // The arguments follow the constructor order: the hosts list first, then the mapper.
    return newInstance(hostsProvider.get(), mapperProvider.get());
  }

  public static LinkTypeDetector_Factory create(Provider<List<String>> hostsProvider, Provider<LinkUriMapper> mapperProvider) {
    return new LinkTypeDetector_Factory(hostsProvider, mapperProvider);
  }

  /**
   * Builds a detector from a ready list and mapper.
   */
  public static LinkTypeDetector newInstance(List<String> hosts, LinkUriMapper mapper) {
    return new LinkTypeDetector(hosts, mapper);
  }
}
