/*
 * Dagger members injector for the fragment: injectMembers takes an injector from its provider and
 * stores it in the fragment's controllerInjector field.
 */
package ru.gardetra.sbis.sale_point_list.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.gardetra.sbis.sale_point_list.di.SalePointListInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListFragment_MembersInjector implements MembersInjector<SalePointListFragment> {
  private final Provider<SalePointListInjector> controllerInjectorProvider;

  public SalePointListFragment_MembersInjector(
      Provider<SalePointListInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  @Override
  public void injectMembers(SalePointListFragment instance) {
    // Each call reads the provider afresh and overwrites any earlier value.
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  public static MembersInjector<SalePointListFragment> create(
      Provider<SalePointListInjector> controllerInjectorProvider) {
    return new SalePointListFragment_MembersInjector(controllerInjectorProvider);
  }

  // The annotation records which field is set; the field must stay non-private because this Java
  // class writes it directly.
  @InjectedFieldSignature("ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment.controllerInjector")
  public static void injectControllerInjector(SalePointListFragment instance,
      SalePointListInjector controllerInjector) {
    instance.controllerInjector = controllerInjector;
  }
}
