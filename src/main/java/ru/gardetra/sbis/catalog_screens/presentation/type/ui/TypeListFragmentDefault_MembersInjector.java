/*
 * Fills the viewModel property of TypeListFragmentDefault. The constructor and create only store
 * the provider; injectMembers takes a value from it and passes it to injectViewModel, which calls
 * the fragment's setViewModel.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel.TypeListViewModelContract;

@QualifierMetadata
@DaggerGenerated
public final class TypeListFragmentDefault_MembersInjector implements MembersInjector<TypeListFragmentDefault> {
  private final Provider<TypeListViewModelContract> viewModelProvider;

  public TypeListFragmentDefault_MembersInjector(Provider<TypeListViewModelContract> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TypeListFragmentDefault> create(
      Provider<TypeListViewModelContract> viewModelProvider) {
    return new TypeListFragmentDefault_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TypeListFragmentDefault instance) {
    // The provider is asked again on every call; nothing is cached here.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TypeListFragmentDefault instance,
      TypeListViewModelContract viewModel) {
    instance.setViewModel(viewModel);
  }
}
