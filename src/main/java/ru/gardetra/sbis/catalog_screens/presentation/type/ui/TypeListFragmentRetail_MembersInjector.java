/*
 * Sets viewModel on TypeListFragmentRetail: injectMembers gets a value from the provider and
 * injectViewModel hands it to the inherited setViewModel, the same path the default fragment's
 * injector uses.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.TypeListViewModelContract;

@QualifierMetadata
@DaggerGenerated
public final class TypeListFragmentRetail_MembersInjector implements MembersInjector<TypeListFragmentRetail> {
  private final Provider<TypeListViewModelContract> viewModelProvider;

  public TypeListFragmentRetail_MembersInjector(Provider<TypeListViewModelContract> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TypeListFragmentRetail> create(
      Provider<TypeListViewModelContract> viewModelProvider) {
    return new TypeListFragmentRetail_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TypeListFragmentRetail instance) {
    // A fresh get() on the provider for each injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TypeListFragmentRetail instance,
      TypeListViewModelContract viewModel) {
    instance.setViewModel(viewModel);
  }
}
