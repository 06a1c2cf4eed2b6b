/*
 * Gives an EditPackNomenclatureDialogFragment the same two dependencies, in the same order, as the
 * container fragment's injector: an EditPackNomenclatureContract.ViewModel and a TooltipInterface.
 * Each injectMembers call asks both providers once and hands the results to static helpers. Each
 * helper calls one setter on the dialog. Nothing here checks either value for null before it
 * reaches the setter.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;

@QualifierMetadata
@DaggerGenerated
public final class EditPackNomenclatureDialogFragment_MembersInjector implements MembersInjector<EditPackNomenclatureDialogFragment> {
  private final Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider;

  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  public EditPackNomenclatureDialogFragment_MembersInjector(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
  }

  public static MembersInjector<EditPackNomenclatureDialogFragment> create(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    return new EditPackNomenclatureDialogFragment_MembersInjector(viewModelProvider, tooltipInterfaceProvider);
  }

  @Override
  public void injectMembers(EditPackNomenclatureDialogFragment instance) {
    // Arguments are resolved right before each call, so a failing tooltip provider leaves the
    // dialog with its view model set but no tooltip interface.
    injectSetViewModel$catalog_screens_release(instance, viewModelProvider.get());
    injectSetTooltipInterface$catalog_screens_release(instance, tooltipInterfaceProvider.get());
  }

  public static void injectSetViewModel$catalog_screens_release(
      EditPackNomenclatureDialogFragment instance,
      EditPackNomenclatureContract.ViewModel viewModel) {
    instance.setViewModel$catalog_screens_release(viewModel);
  }

  /**
   * The call uses the setter name setTooltipInterface$catalog_screens_release as it stands.
   * Renaming that setter on the dialog means changing this call, and likewise the view model call
   * above.
   */
  public static void injectSetTooltipInterface$catalog_screens_release(
      EditPackNomenclatureDialogFragment instance, TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$catalog_screens_release(tooltipInterface);
  }
}
