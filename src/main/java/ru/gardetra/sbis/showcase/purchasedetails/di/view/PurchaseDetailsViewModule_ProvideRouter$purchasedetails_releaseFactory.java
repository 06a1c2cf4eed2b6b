/*
 * Builds a PurchaseDetailsRouter from the screen's AndroidComponent, the PurchaseDetailsDependency
 * and two container ids, passing them to the module's provideRouter$purchasedetails_release. The
 * ids arrive as boxed Integer providers and are unboxed to int when the static method is called. A
 * provider returning null would therefore fail with a NullPointerException before the module runs.
 * A null router from the module is rejected the same way.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency;
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory implements Factory<PurchaseDetailsRouter> {
  private final PurchaseDetailsViewModule module;

  private final Provider<AndroidComponent> identificationComponentProvider;

  private final Provider<PurchaseDetailsDependency> dependencyProvider;

  private final Provider<Integer> containerIdProvider;

  private final Provider<Integer> mapContainerIdProvider;

  public PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory(PurchaseDetailsViewModule module, Provider<AndroidComponent> identificationComponentProvider, Provider<PurchaseDetailsDependency> dependencyProvider, Provider<Integer> containerIdProvider, Provider<Integer> mapContainerIdProvider) {
    this.module = module;
    this.identificationComponentProvider = identificationComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.containerIdProvider = containerIdProvider;
    this.mapContainerIdProvider = mapContainerIdProvider;
  }

  @Override
  public PurchaseDetailsRouter get() {
    // Each call reads all four providers anew, so a router always gets the ids currently bound in
    // the component.
    return provideRouter$purchasedetails_release(module, identificationComponentProvider.get(), dependencyProvider.get(), containerIdProvider.get(), mapContainerIdProvider.get());
  }

  public static PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory create(PurchaseDetailsViewModule module, Provider<AndroidComponent> identificationComponentProvider, Provider<PurchaseDetailsDependency> dependencyProvider, Provider<Integer> containerIdProvider, Provider<Integer> mapContainerIdProvider) {
    return new PurchaseDetailsViewModule_ProvideRouter$purchasedetails_releaseFactory(module, identificationComponentProvider, dependencyProvider, containerIdProvider, mapContainerIdProvider);
  }

  public static PurchaseDetailsRouter provideRouter$purchasedetails_release(PurchaseDetailsViewModule instance, AndroidComponent identificationComponent, PurchaseDetailsDependency dependency, int containerId, int mapContainerId) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$purchasedetails_release(identificationComponent, dependency, containerId, mapContainerId));
  }
}
