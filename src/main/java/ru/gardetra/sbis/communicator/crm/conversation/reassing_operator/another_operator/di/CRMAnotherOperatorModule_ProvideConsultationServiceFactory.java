/*
 * Dagger factory exposing the consultation service wrapped in a DependencyProvider. The interactor
 * receives the wrapper and unwraps it with get() at each reassignment. Both get() and the static
 * method delegate to the module's provideConsultationService() and reject a null return.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideConsultationServiceFactory implements Factory<DependencyProvider<ConsultationService>> {
  private final CRMAnotherOperatorModule module;

  public CRMAnotherOperatorModule_ProvideConsultationServiceFactory(CRMAnotherOperatorModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ConsultationService> get() {
    return provideConsultationService(module);
  }

  public static CRMAnotherOperatorModule_ProvideConsultationServiceFactory create(CRMAnotherOperatorModule module) {
    return new CRMAnotherOperatorModule_ProvideConsultationServiceFactory(module);
  }

  public static DependencyProvider<ConsultationService> provideConsultationService(CRMAnotherOperatorModule instance) {
    // Only the wrapper is null-checked here. The service inside is obtained later, so a problem
    // reaching it shows up during reassignment, not during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationService());
  }
}
