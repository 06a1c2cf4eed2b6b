/*
 * Dagger factory exposing the operator collection provider, wrapped in a DependencyProvider, from
 * the module's provideOperatorCollectionProvider(). It takes no other dependencies. get() and the
 * static method both call the module and throw if it returns null.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideOperatorCollectionProviderFactory implements Factory<DependencyProvider<OperatorCollectionProvider>> {
  private final CRMAnotherOperatorModule module;

  public CRMAnotherOperatorModule_ProvideOperatorCollectionProviderFactory(CRMAnotherOperatorModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<OperatorCollectionProvider> get() {
    return provideOperatorCollectionProvider(module);
  }

  // Holds the module only; no work happens until get().
  public static CRMAnotherOperatorModule_ProvideOperatorCollectionProviderFactory create(CRMAnotherOperatorModule module) {
    return new CRMAnotherOperatorModule_ProvideOperatorCollectionProviderFactory(module);
  }

  public static DependencyProvider<OperatorCollectionProvider> provideOperatorCollectionProvider(CRMAnotherOperatorModule instance) {
    // Only the wrapper is checked. The provider inside is not fetched here, so whatever consumes
    // the wrapper decides when the underlying provider is obtained.
    return Preconditions.checkNotNullFromProvides(instance.provideOperatorCollectionProvider());
  }
}
