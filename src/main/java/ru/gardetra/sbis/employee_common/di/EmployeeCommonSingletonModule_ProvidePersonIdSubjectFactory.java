/*
 * Supplies the Subject of EmployeeId that EmployeeCommonSingletonModule provides, as a Factory for
 * the DI graph. create() builds the factory around a module, and get() passes that module to the
 * static provide method. The factory stores no result, so each get() calls the module again; any
 * single shared instance comes from the module or the component.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.employee_common.data.EmployeeId;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory implements Factory<Subject<EmployeeId>> {
  private final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory(EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<EmployeeId> get() {
    return providePersonIdSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory create(EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory(module);
  }

  // A null return from the module makes checkNotNullFromProvides throw instead of injecting null.
  public static Subject<EmployeeId> providePersonIdSubject(EmployeeCommonSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonIdSubject());
  }
}
