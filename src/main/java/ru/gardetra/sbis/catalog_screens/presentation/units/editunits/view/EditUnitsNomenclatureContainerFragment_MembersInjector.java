/*
 * Fills the three setter-injected dependencies of EditUnitsNomenclatureContainerFragment:
 * navigation events, a tooltip interface and the contract view model. injectMembers resolves one
 * value from each provider and passes it to a matching static helper, which calls the fragment's
 * setter. The static helpers can also be called on their own with values already in hand, and
 * create only wraps the providers without resolving anything.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class EditUnitsNomenclatureContainerFragment_MembersInjector implements MembersInjector<EditUnitsNomenclatureContainerFragment> {
  // Each field is a Provider, so the value is looked up at injection time rather than when the
  // injector is built.
  private final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  private final Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider;

  public EditUnitsNomenclatureContainerFragment_MembersInjector(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditUnitsNomenclatureContainerFragment> create(
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<EditUnitsNomenclatureContract.ViewModel> viewModelProvider) {
    return new EditUnitsNomenclatureContainerFragment_MembersInjector(externalNavigationEventsProvider, tooltipInterfaceProvider, viewModelProvider);
  }

  // Queries each provider once per call, in the order navigation events, tooltip interface, view
  // model, so the view model is resolved last; calling this twice on the same fragment resolves
  // and sets all three again.
  @Override
  public void injectMembers(EditUnitsNomenclatureContainerFragment instance) {
    injectSetExternalNavigationEvents$catalog_screens_release(instance, externalNavigationEventsProvider.get());
    injectSetTooltipInterface$catalog_screens_release(instance, tooltipInterfaceProvider.get());
    injectSetViewModel$catalog_screens_release(instance, viewModelProvider.get());
  }

  // Each of the three helpers only forwards to the fragment setter with the matching name and does
  // no null check of its own.
  public static void injectSetExternalNavigationEvents$catalog_screens_release(
      EditUnitsNomenclatureContainerFragment instance,
      ExternalNavigationEvents setExternalNavigationEvents$catalog_screens_release) {
    instance.setExternalNavigationEvents$catalog_screens_release(setExternalNavigationEvents$catalog_screens_release);
  }

  public static void injectSetTooltipInterface$catalog_screens_release(
      EditUnitsNomenclatureContainerFragment instance,
      TooltipInterface setTooltipInterface$catalog_screens_release) {
    instance.setTooltipInterface$catalog_screens_release(setTooltipInterface$catalog_screens_release);
  }

  public static void injectSetViewModel$catalog_screens_release(
      EditUnitsNomenclatureContainerFragment instance,
      EditUnitsNomenclatureContract.ViewModel setViewModel$catalog_screens_release) {
    instance.setViewModel$catalog_screens_release(setViewModel$catalog_screens_release);
  }
}
