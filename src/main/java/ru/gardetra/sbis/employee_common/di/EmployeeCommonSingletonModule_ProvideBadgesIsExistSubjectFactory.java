/*
 * Supplies the badge-presence subject from the employee module. The instance get() delegates to
 * the static provider, which calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory implements Factory<Subject<Boolean>> {
  private final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory(EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<Boolean> get() {
    // No caching here: each call runs the module method again and yields a new subject starting at
    // false.
    return provideBadgesIsExistSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory create(EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory(module);
  }

  public static Subject<Boolean> provideBadgesIsExistSubject(EmployeeCommonSingletonModule instance) {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgesIsExistSubject());
  }
}
