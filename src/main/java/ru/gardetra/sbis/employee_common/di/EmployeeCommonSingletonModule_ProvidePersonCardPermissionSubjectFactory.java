/*
 * Supplies the card-permission subject of the employee module. get() delegates to the static
 * provider, which calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.employee_common.data.PersonPermissionResult;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory implements Factory<Subject<PersonPermissionResult>> {
  private final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory(EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<PersonPermissionResult> get() {
    // Each call yields a new serialized behavior subject with no initial value. A subscriber gets
    // nothing until a value is pushed into that same instance, and after that gets the latest
    // value.
    return providePersonCardPermissionSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory create(EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory(module);
  }

  public static Subject<PersonPermissionResult> providePersonCardPermissionSubject(EmployeeCommonSingletonModule instance) {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardPermissionSubject());
  }
}
