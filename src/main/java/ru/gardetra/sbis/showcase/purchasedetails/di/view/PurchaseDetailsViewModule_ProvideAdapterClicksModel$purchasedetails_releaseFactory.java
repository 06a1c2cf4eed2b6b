/*
 * Supplies the AdapterClicksWrapper by calling the module's
 * provideAdapterClicksModel$purchasedetails_release, which takes no inputs, and rejects a null
 * result with a NullPointerException. Both the adapter factory and the presenter factory take this
 * wrapper. Because the scope is recorded, one component hands both of them the same instance.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDetailsViewModule_ProvideAdapterClicksModel$purchasedetails_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final PurchaseDetailsViewModule module;

  public PurchaseDetailsViewModule_ProvideAdapterClicksModel$purchasedetails_releaseFactory(PurchaseDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    return provideAdapterClicksModel$purchasedetails_release(module);
  }

  public static PurchaseDetailsViewModule_ProvideAdapterClicksModel$purchasedetails_releaseFactory create(PurchaseDetailsViewModule module) {
    return new PurchaseDetailsViewModule_ProvideAdapterClicksModel$purchasedetails_releaseFactory(module);
  }

  public static AdapterClicksWrapper provideAdapterClicksModel$purchasedetails_release(PurchaseDetailsViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$purchasedetails_release());
  }
}
