/*
 * Builds the screen's PurchaseDetailsAdapter by calling the module's
 * provideAdapter$purchasedetails_release with an AdapterClicksWrapper taken from the provider
 * passed in at construction. Each get() first resolves the clicks wrapper and then calls the
 * module. A null result from the module throws a NullPointerException before any caller receives
 * it.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PurchaseDetailsViewModule_ProvideAdapter$purchasedetails_releaseFactory implements Factory<PurchaseDetailsAdapter> {
  private final PurchaseDetailsViewModule module;

  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  public PurchaseDetailsViewModule_ProvideAdapter$purchasedetails_releaseFactory(PurchaseDetailsViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public PurchaseDetailsAdapter get() {
    return provideAdapter$purchasedetails_release(module, clicksWrapperProvider.get());
  }

  public static PurchaseDetailsViewModule_ProvideAdapter$purchasedetails_releaseFactory create(PurchaseDetailsViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new PurchaseDetailsViewModule_ProvideAdapter$purchasedetails_releaseFactory(module, clicksWrapperProvider);
  }

  public static PurchaseDetailsAdapter provideAdapter$purchasedetails_release(PurchaseDetailsViewModule instance, AdapterClicksWrapper clicksWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$purchasedetails_release(clicksWrapper));
  }
}
