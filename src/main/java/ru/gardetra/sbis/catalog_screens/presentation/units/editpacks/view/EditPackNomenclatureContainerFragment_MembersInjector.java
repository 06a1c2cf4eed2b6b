/*
 * Gives an EditPackNomenclatureContainerFragment a view model and a TooltipInterface through two
 * setters whose names end in $catalog_screens_release. Each injectMembers call reads both
 * providers once and calls the two static helpers in a fixed order: view model first, then tooltip
 * interface. The helpers are public and static, so a value already in hand can be set without a
 * provider.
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
public final class EditPackNomenclatureContainerFragment_MembersInjector implements MembersInjector<EditPackNomenclatureContainerFragment> {
  private final Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider;

  /**
   * Kept in its own field with its own provider, so the tooltip value is resolved independently of
   * the view model.
   */
  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  public EditPackNomenclatureContainerFragment_MembersInjector(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
  }

  public static MembersInjector<EditPackNomenclatureContainerFragment> create(
      Provider<EditPackNomenclatureContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider) {
    return new EditPackNomenclatureContainerFragment_MembersInjector(viewModelProvider, tooltipInterfaceProvider);
  }

  @Override
  public void injectMembers(EditPackNomenclatureContainerFragment instance) {
    // The view model provider is read before the tooltip provider. If it throws, neither setter
    // runs. If the tooltip provider throws, the view model has already been set.
    injectSetViewModel$catalog_screens_release(instance, viewModelProvider.get());
    injectSetTooltipInterface$catalog_screens_release(instance, tooltipInterfaceProvider.get());
  }

  public static void injectSetViewModel$catalog_screens_release(
      EditPackNomenclatureContainerFragment instance,
      EditPackNomenclatureContract.ViewModel viewModel) {
    instance.setViewModel$catalog_screens_release(viewModel);
  }

  public static void injectSetTooltipInterface$catalog_screens_release(
      EditPackNomenclatureContainerFragment instance, TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$catalog_screens_release(tooltipInterface);
  }
}
