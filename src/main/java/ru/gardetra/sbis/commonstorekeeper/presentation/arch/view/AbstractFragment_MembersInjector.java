/*
 * A Dagger members injector for AbstractFragment. On injectMembers it takes one instance from the
 * view model provider and assigns it through the fragment's viewModel setter. Subclass injectors
 * reuse the static injectViewModel, so they fill the same field.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractFragment_MembersInjector<VM> implements MembersInjector<AbstractFragment<VM>> {
  private final Provider<VM> viewModelProvider;

  public AbstractFragment_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM> MembersInjector<AbstractFragment<VM>> create(Provider<VM> viewModelProvider) {
    return new AbstractFragment_MembersInjector<VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(AbstractFragment<VM> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VM> void injectViewModel(AbstractFragment<VM> instance, VM viewModel) {
    instance.setViewModel(viewModel);
  }
}
