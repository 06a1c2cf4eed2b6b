/*
 * Dagger Factory for DispatcherProvider. get(), create() and newInstance() all end at the
 * no-argument constructor, and nothing is cached here, so each get() returns a new provider.
 */
package ru.gardetra.sbis.login.common.utils.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherProvider_Factory implements Factory<DispatcherProvider> {
  public DispatcherProvider_Factory() {
  }

  @Override
  public DispatcherProvider get() {
    // get() delegates to newInstance(), so the Factory path and the static path build the object
    // the same way.
    return newInstance();
  }

  public static DispatcherProvider_Factory create() {
    return new DispatcherProvider_Factory();
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }
}
