/*
 * Supplies a String-typed ErrorHandler by calling the module's
 * provideErrorHandler$purchasedetails_release; the presenter factory is its consumer here. Each
 * get() calls the module again, and a null return throws a NullPointerException.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;

/**
 * The PurchaseDetailsViewScope recorded here lets one component reuse a single handler. The String
 * type argument is part of the binding key, so a request for an ErrorHandler of another type would
 * not match this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDetailsViewModule_ProvideErrorHandler$purchasedetails_releaseFactory implements Factory<ErrorHandler<String>> {
  private final PurchaseDetailsViewModule module;

  public PurchaseDetailsViewModule_ProvideErrorHandler$purchasedetails_releaseFactory(PurchaseDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler<String> get() {
    return provideErrorHandler$purchasedetails_release(module);
  }

  public static PurchaseDetailsViewModule_ProvideErrorHandler$purchasedetails_releaseFactory create(PurchaseDetailsViewModule module) {
    return new PurchaseDetailsViewModule_ProvideErrorHandler$purchasedetails_releaseFactory(module);
  }

  public static ErrorHandler<String> provideErrorHandler$purchasedetails_release(PurchaseDetailsViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler$purchasedetails_release());
  }
}
