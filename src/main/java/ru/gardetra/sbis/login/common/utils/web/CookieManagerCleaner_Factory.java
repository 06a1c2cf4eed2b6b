/*
 * Dagger Factory for CookieManagerCleaner, which has no dependencies. get() and newInstance() both
 * call its no-argument constructor and return a new cleaner each time, while create() returns a
 * new factory.
 */
package ru.gardetra.sbis.login.common.utils.web;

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
public final class CookieManagerCleaner_Factory implements Factory<CookieManagerCleaner> {
  public CookieManagerCleaner_Factory() {
  }

  @Override
  public CookieManagerCleaner get() {
    return newInstance();
  }

  public static CookieManagerCleaner_Factory create() {
    return new CookieManagerCleaner_Factory();
  }

  public static CookieManagerCleaner newInstance() {
    return new CookieManagerCleaner();
  }
}
