/*
 * Supplies the RouterProxy for PurchaseDetailsRouter by calling the module's
 * provideRouterProxy$purchasedetails_release. That method takes no inputs, so building the proxy
 * never requires a router. Each get() calls the module, and a null proxy throws a
 * NullPointerException.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * With PurchaseDetailsViewScope one proxy lives as long as the component, unlike the unscoped
 * router; the presenter factory is the consumer that receives it.
 */
@ScopeMetadata("ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDetailsViewModule_ProvideRouterProxy$purchasedetails_releaseFactory implements Factory<RouterProxy<PurchaseDetailsRouter>> {
  private final PurchaseDetailsViewModule module;

  public PurchaseDetailsViewModule_ProvideRouterProxy$purchasedetails_releaseFactory(PurchaseDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<PurchaseDetailsRouter> get() {
    return provideRouterProxy$purchasedetails_release(module);
  }

  public static PurchaseDetailsViewModule_ProvideRouterProxy$purchasedetails_releaseFactory create(PurchaseDetailsViewModule module) {
    return new PurchaseDetailsViewModule_ProvideRouterProxy$purchasedetails_releaseFactory(module);
  }

  public static RouterProxy<PurchaseDetailsRouter> provideRouterProxy$purchasedetails_release(PurchaseDetailsViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$purchasedetails_release());
  }
}
