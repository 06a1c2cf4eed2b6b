/*
 * Gives a MarkedProductionGroupChoiceFragment its view model. injectMembers takes one value from
 * the provider and passes it to a static helper, which calls the fragment's
 * setViewModel$catalog_screens_release setter.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract;

@QualifierMetadata
@DaggerGenerated
public final class MarkedProductionGroupChoiceFragment_MembersInjector implements MembersInjector<MarkedProductionGroupChoiceFragment> {
  private final Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider;

  public MarkedProductionGroupChoiceFragment_MembersInjector(
      Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MarkedProductionGroupChoiceFragment> create(
      Provider<MarkedProductionGroupChoiceContract.ViewModel> viewModelProvider) {
    return new MarkedProductionGroupChoiceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MarkedProductionGroupChoiceFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice calls the setter
    // twice with whatever the provider returns each time.
    injectSetViewModel$catalog_screens_release(instance, viewModelProvider.get());
  }

  /**
   * Public and static so that code already holding a view model can set it without going through a
   * provider.
   */
  public static void injectSetViewModel$catalog_screens_release(
      MarkedProductionGroupChoiceFragment instance, MarkedProductionGroupChoiceContract.ViewModel viewModel) {
    instance.setViewModel$catalog_screens_release(viewModel);
  }
}
