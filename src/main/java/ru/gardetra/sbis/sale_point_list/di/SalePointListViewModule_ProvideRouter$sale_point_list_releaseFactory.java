/*
 * Dagger factory for the screen router: each get reads the activity component and the selection
 * params from their providers and asks the module for a new router bound to both.
 */
package ru.gardetra.sbis.sale_point_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter;
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory implements Factory<SalePointListRouter> {
  private final SalePointListViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<SalePointSelectionParams> paramsProvider;

  public SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory(
      SalePointListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<SalePointSelectionParams> paramsProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public SalePointListRouter get() {
    // Both providers are queried on every get, and the module builds a new router each time, so no
    // router is shared between calls.
    return provideRouter$sale_point_list_release(module, androidComponentProvider.get(), paramsProvider.get());
  }

  // create only stores the module and providers; nothing is resolved until get.
  public static SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory create(
      SalePointListViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<SalePointSelectionParams> paramsProvider) {
    return new SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory(module, androidComponentProvider, paramsProvider);
  }

  // The dollar-suffixed name matches the JvmName on the module's internal function, which is how
  // Java code reaches it.
  public static SalePointListRouter provideRouter$sale_point_list_release(
      SalePointListViewModule instance, AndroidComponent androidComponent,
      SalePointSelectionParams params) {
    // A null router from the module fails here with a NullPointerException rather than later
    // during navigation.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$sale_point_list_release(androidComponent, params));
  }
}
