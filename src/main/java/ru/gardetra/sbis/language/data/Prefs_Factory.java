/*
 * Dagger factory that builds a Prefs from a Context supplied by a provider. get() pulls the
 * Context on every call, and nothing here caches the result, so each call creates a separate
 * Prefs.
 */
package ru.gardetra.sbis.language.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Context> contextProvider;

  public Prefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(contextProvider.get());
  }

  public static Prefs_Factory create(Provider<Context> contextProvider) {
    return new Prefs_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and do not need the provider.
   */
  public static Prefs newInstance(Context context) {
    return new Prefs(context);
  }
}
