/*
 * Supplies the contact-changed subject of the employee module. get() delegates to the static
 * provider, which calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.employee_common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory implements Factory<Subject<ContactChangedEvent>> {
  private final EmployeeCommonSingletonModule module;

  public EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory(EmployeeCommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<ContactChangedEvent> get() {
    // Each call yields a new serialized publish subject that replays nothing, so subscribers of
    // different instances never see each other's events.
    return provideContactEventsSubject(module);
  }

  public static EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory create(EmployeeCommonSingletonModule module) {
    return new EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory(module);
  }

  public static Subject<ContactChangedEvent> provideContactEventsSubject(EmployeeCommonSingletonModule instance) {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContactEventsSubject());
  }
}
