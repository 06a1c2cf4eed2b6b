/*
 * Dagger factory for UriToStreamResolverImpl. Each get builds a new resolver from the Context its
 * provider supplies. create is the provider-based entry point, and newInstance is the value-based
 * one.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

/**
 * Empty scope metadata: the resolver is unscoped, so every get makes a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UriToStreamResolverImpl_Factory implements Factory<UriToStreamResolverImpl> {
  // The Context is read at each get, not when the factory is built.
  private final Provider<Context> contextProvider;

  public UriToStreamResolverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriToStreamResolverImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UriToStreamResolverImpl_Factory create(Provider<Context> contextProvider) {
    return new UriToStreamResolverImpl_Factory(contextProvider);
  }

  public static UriToStreamResolverImpl newInstance(Context context) {
    return new UriToStreamResolverImpl(context);
  }
}
