/*
 * Dagger factory for the screen interactor: each get pulls the command provider from its provider
 * and asks the module for a new interactor.
 */
package ru.gardetra.sbis.sale_point_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListInteractor;
import ru.obnera.domain.company.CompanyCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListViewModule_ProvideQueueInteractorFactory implements Factory<SalePointListInteractor> {
  private final SalePointListViewModule module;

  private final Provider<CompanyCommandProvider> companyCommandProvider;

  public SalePointListViewModule_ProvideQueueInteractorFactory(SalePointListViewModule module,
      Provider<CompanyCommandProvider> companyCommandProvider) {
    this.module = module;
    this.companyCommandProvider = companyCommandProvider;
  }

  @Override
  public SalePointListInteractor get() {
    // The provider is read on every call, so each interactor uses whatever instance the provider
    // returns at that moment.
    return provideQueueInteractor(module, companyCommandProvider.get());
  }

  // create only stores its arguments; nothing is resolved until get.
  public static SalePointListViewModule_ProvideQueueInteractorFactory create(
      SalePointListViewModule module, Provider<CompanyCommandProvider> companyCommandProvider) {
    return new SalePointListViewModule_ProvideQueueInteractorFactory(module, companyCommandProvider);
  }

  public static SalePointListInteractor provideQueueInteractor(SalePointListViewModule instance,
      CompanyCommandProvider companyCommandProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, rather
    // than handing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueInteractor(companyCommandProvider));
  }
}
