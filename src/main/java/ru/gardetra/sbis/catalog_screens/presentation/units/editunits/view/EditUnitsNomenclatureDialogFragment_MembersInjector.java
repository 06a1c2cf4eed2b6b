/*
 * Dagger members injector for the unit dialog. It holds providers for the tooltip interface and
 * the form's ViewModel. injectMembers takes one value from each provider and passes it to the
 * dialog's setters. The static inject helpers set one field at a time without needing an injector
 * instance.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;

@QualifierMetadata
@DaggerGenerated
public final class EditUnitsNomenclatureDialogFragment_MembersInjector implements MembersInjector<EditUnitsNomenclatureDialogFragment> {
  /**
   * The providers are read on every injectMembers call, not when the injector is built.
   */
  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  private final Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider;

  public EditUnitsNomenclatureDialogFragment_MembersInjector(
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditUnitsNomenclatureDialogFragment> create(
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    return new EditUnitsNomenclatureDialogFragment_MembersInjector(tooltipInterfaceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditUnitsNomenclatureDialogFragment instance) {
    // Each value is fetched from its provider at the moment of injection, right before it is set.
    injectSetTooltipInterface$catalog_screens_release(instance, tooltipInterfaceProvider.get());
    injectSetViewModel$catalog_screens_release(instance, viewModelProvider.get());
  }

  public static void injectSetTooltipInterface$catalog_screens_release(
      EditUnitsNomenclatureDialogFragment instance, TooltipInterface tooltipInterface) {
    // The Kotlin internal setters carry this exact JVM name through JvmName, so the Java call
    // resolves to them.
    instance.setTooltipInterface$catalog_screens_release(tooltipInterface);
  }

  public static void injectSetViewModel$catalog_screens_release(
      EditUnitsNomenclatureDialogFragment instance, EditUnitsNomenclatureContract.ViewModel viewModel) {
    instance.setViewModel$catalog_screens_release(viewModel);
  }
}
