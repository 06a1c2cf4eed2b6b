/*
 * Supplies the Subject of string pairs that EmployeeCommonSingletonModule provides, as a Factory
 * the DI graph can call. get() and the static create() share the stored module, and get()
 * delegates to the static provide method. The Singleton scope metadata only describes the binding:
 * this factory caches nothing, so each get() asks the module again.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;

import kotlin.Pair;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory implements Factory<Subject<Pair<String, String>>> {
  // Kept from construction and used by every get() call.
  private final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory(EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<Pair<String, String>> get() {
    return providePersonFullNameAndPhotoSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory create(EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory(module);
  }

  // checkNotNullFromProvides throws if the module returns null, so a null subject fails at
  // injection time.
  public static Subject<Pair<String, String>> providePersonFullNameAndPhotoSubject(EmployeeCommonSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonFullNameAndPhotoSubject());
  }
}
