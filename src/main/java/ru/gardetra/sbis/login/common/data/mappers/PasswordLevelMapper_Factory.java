/*
 * Supplies PasswordLevelMapper instances to Dagger; the mapper needs no dependencies, so the
 * factory itself holds no state.
 */
package ru.gardetra.sbis.login.common.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordLevelMapper_Factory implements Factory<PasswordLevelMapper> {
  @Override
  public PasswordLevelMapper get() {
    return newInstance();
  }

  public static PasswordLevelMapper_Factory create() {
    // Returns one shared factory, built when InstanceHolder is first used; get still makes a new
    // mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordLevelMapper newInstance() {
    return new PasswordLevelMapper();
  }

  private static final class InstanceHolder {
    private static final PasswordLevelMapper_Factory INSTANCE = new PasswordLevelMapper_Factory();
  }
}
