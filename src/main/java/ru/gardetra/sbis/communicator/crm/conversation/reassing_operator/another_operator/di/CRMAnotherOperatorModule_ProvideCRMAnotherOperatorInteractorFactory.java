/*
 * Dagger factory for the interactor of the reassignment screen. It keeps the module plus providers
 * for the consultation service wrapper and the screen params. Each get() resolves both providers
 * and passes them to the module's provide method through a static helper. That helper rejects a
 * null result, and no result is kept between calls.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorInteractor;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideCRMAnotherOperatorInteractorFactory implements Factory<CRMAnotherOperatorInteractor> {
  private final CRMAnotherOperatorModule module;

  // Yields the DependencyProvider around ConsultationService, so the service itself is resolved
  // later by whoever calls its get().
  private final Provider<DependencyProvider<ConsultationService>> consultationServiceProvider;

  private final Provider<CRMAnotherOperatorParams> paramsProvider;

  public CRMAnotherOperatorModule_ProvideCRMAnotherOperatorInteractorFactory(CRMAnotherOperatorModule module,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    this.module = module;
    this.consultationServiceProvider = consultationServiceProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CRMAnotherOperatorInteractor get() {
    // The providers are asked in declaration order: the consultation service first, then the
    // params.
    return provideCRMAnotherOperatorInteractor(module, consultationServiceProvider.get(), paramsProvider.get());
  }

  // Builds the factory without touching any provider.
  public static CRMAnotherOperatorModule_ProvideCRMAnotherOperatorInteractorFactory create(CRMAnotherOperatorModule module,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    return new CRMAnotherOperatorModule_ProvideCRMAnotherOperatorInteractorFactory(module, consultationServiceProvider, paramsProvider);
  }

  public static CRMAnotherOperatorInteractor provideCRMAnotherOperatorInteractor(CRMAnotherOperatorModule instance, DependencyProvider<ConsultationService> consultationService, CRMAnotherOperatorParams params) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMAnotherOperatorInteractor(consultationService, params));
  }
}
