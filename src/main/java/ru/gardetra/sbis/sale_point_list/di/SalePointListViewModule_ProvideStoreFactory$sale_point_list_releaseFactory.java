/*
 * Dagger factory for the MVIKotlin store factory: it takes no inputs, and each get asks the module
 * for a fresh DefaultStoreFactory.
 */
package ru.gardetra.sbis.sale_point_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory implements Factory<StoreFactory> {
  private final SalePointListViewModule module;

  public SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory(
      SalePointListViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$sale_point_list_release(module);
  }

  // Only the module is stored, since this binding has no providers to wire.
  public static SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory create(
      SalePointListViewModule module) {
    return new SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory(module);
  }

  // The static form lets generated code call the binding directly without a factory instance.
  public static StoreFactory provideStoreFactory$sale_point_list_release(
      SalePointListViewModule instance) {
    // A null from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$sale_point_list_release());
  }
}
