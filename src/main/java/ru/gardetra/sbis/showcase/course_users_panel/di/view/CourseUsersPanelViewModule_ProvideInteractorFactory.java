/*
 * Produces the panel interactor. On get, it reads the domain command provider and the panel params
 * from their providers and hands them to the module's provideInteractor, which builds a new
 * interactor. Static create and provideInteractor serve callers that want a factory or already
 * hold the values.
 */
package ru.gardetra.sbis.showcase.course_users_panel.di.view;

import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams;
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor;
import ru.gardetra.sbis.showcase.course_users_panel.di.DomainCommandProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseUsersPanelViewModule_ProvideInteractorFactory implements Factory<CourseUsersPanelInteractor> {
  private final CourseUsersPanelViewModule module;

  // Despite its name, this field is a Provider of DomainCommandProvider, and it is read only when
  // get runs.
  private final Provider<DomainCommandProvider> domainCommandProvider;

  private final Provider<CourseUsersPanelParams> paramsProvider;

  public CourseUsersPanelViewModule_ProvideInteractorFactory(CourseUsersPanelViewModule module,
      Provider<DomainCommandProvider> domainCommandProvider,
      Provider<CourseUsersPanelParams> paramsProvider) {
    this.module = module;
    this.domainCommandProvider = domainCommandProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CourseUsersPanelInteractor get() {
    // Both providers are read on every get, and every get yields a new interactor.
    return provideInteractor(module, domainCommandProvider.get(), paramsProvider.get());
  }

  public static CourseUsersPanelViewModule_ProvideInteractorFactory create(CourseUsersPanelViewModule module,
      Provider<DomainCommandProvider> domainCommandProvider,
      Provider<CourseUsersPanelParams> paramsProvider) {
    return new CourseUsersPanelViewModule_ProvideInteractorFactory(module, domainCommandProvider, paramsProvider);
  }

  public static CourseUsersPanelInteractor provideInteractor(CourseUsersPanelViewModule instance, DomainCommandProvider domainCommandProvider, CourseUsersPanelParams params) {
    // checkNotNullFromProvides throws if the module returns null, so a null interactor never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(domainCommandProvider, params));
  }
}
