/*
 * Supplies a PurchaseDetailsAdapter to the dependency graph each time get is called. get takes an
 * AdapterClicksWrapper from its provider and passes it to the module's
 * provideAdditionalAdapter$purchasedetails_release method. The static method rejects a null
 * result.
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
public final class PurchaseDetailsViewModule_ProvideAdditionalAdapter$purchasedetails_releaseFactory implements Factory<PurchaseDetailsAdapter> {
  private final PurchaseDetailsViewModule module;

  /**
   * Read lazily: get asks it for a wrapper on every call, not once at construction.
   */
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  public PurchaseDetailsViewModule_ProvideAdditionalAdapter$purchasedetails_releaseFactory(
      PurchaseDetailsViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public PurchaseDetailsAdapter get() {
    // Nothing is cached here, so two calls run the module method twice and may return two
    // adapters.
    return provideAdditionalAdapter$purchasedetails_release(module, clicksWrapperProvider.get());
  }

  public static PurchaseDetailsViewModule_ProvideAdditionalAdapter$purchasedetails_releaseFactory create(
      PurchaseDetailsViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new PurchaseDetailsViewModule_ProvideAdditionalAdapter$purchasedetails_releaseFactory(module, clicksWrapperProvider);
  }

  public static PurchaseDetailsAdapter provideAdditionalAdapter$purchasedetails_release(
      PurchaseDetailsViewModule instance, AdapterClicksWrapper clicksWrapper) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalAdapter$purchasedetails_release(clicksWrapper));
  }
}
