/*
 * Produces the PurchaseDetailsInteractor from a DomainCommandProvider and a LoginInterface by
 * handing both to the module's provideInteractor$purchasedetails_release. The
 * DomainCommandProvider is the object bound through the component builder's domainCommandProvider
 * call. Each get() resolves both providers in that order and then calls the module. A null
 * interactor throws a NullPointerException instead of reaching the presenter.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor;
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * With PurchaseDetailsViewScope, the presenter built in the same component gets one interactor for
 * the whole life of the screen graph.
 */
@ScopeMetadata("ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDetailsViewModule_ProvideInteractor$purchasedetails_releaseFactory implements Factory<PurchaseDetailsInteractor> {
  private final PurchaseDetailsViewModule module;

  private final Provider<DomainCommandProvider> domainCommandProviderProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public PurchaseDetailsViewModule_ProvideInteractor$purchasedetails_releaseFactory(PurchaseDetailsViewModule module, Provider<DomainCommandProvider> domainCommandProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.domainCommandProviderProvider = domainCommandProviderProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public PurchaseDetailsInteractor get() {
    // Both providers are read on every call, so whether the module receives the same objects twice
    // depends on how those inputs are bound.
    return provideInteractor$purchasedetails_release(module, domainCommandProviderProvider.get(), loginInterfaceProvider.get());
  }

  public static PurchaseDetailsViewModule_ProvideInteractor$purchasedetails_releaseFactory create(PurchaseDetailsViewModule module, Provider<DomainCommandProvider> domainCommandProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new PurchaseDetailsViewModule_ProvideInteractor$purchasedetails_releaseFactory(module, domainCommandProviderProvider, loginInterfaceProvider);
  }

  public static PurchaseDetailsInteractor provideInteractor$purchasedetails_release(PurchaseDetailsViewModule instance, DomainCommandProvider domainCommandProvider, LoginInterface loginInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$purchasedetails_release(domainCommandProvider, loginInterface));
  }
}
