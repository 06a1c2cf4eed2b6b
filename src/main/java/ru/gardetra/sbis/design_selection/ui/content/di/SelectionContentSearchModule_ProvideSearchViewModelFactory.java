/*
 * Provides the search view model for a content screen by calling
 * SelectionContentSearchModule.provideSearchViewModel with a fragment and a view-model factory.
 * get() takes both from providers and goes through the static method, which refuses a null result.
 * The module asks ViewModelProvider on fragment.requireActivity(). As a result, every get() for
 * fragments of the same activity returns that activity's single SelectionSearchViewModel, even
 * though this factory caches nothing.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentSearchModule_ProvideSearchViewModelFactory implements Factory<SelectionSearchViewModel> {
  private final SelectionContentSearchModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SelectionSearchViewModelFactory> factoryProvider;

  public SelectionContentSearchModule_ProvideSearchViewModelFactory(SelectionContentSearchModule module, Provider<Fragment> fragmentProvider, Provider<SelectionSearchViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SelectionSearchViewModel get() {
    // The fragment must already be attached to an activity, because requireActivity() in the
    // module throws IllegalStateException otherwise.
    return provideSearchViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SelectionContentSearchModule_ProvideSearchViewModelFactory create(SelectionContentSearchModule module, Provider<Fragment> fragmentProvider, Provider<SelectionSearchViewModelFactory> factoryProvider) {
    return new SelectionContentSearchModule_ProvideSearchViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SelectionSearchViewModel provideSearchViewModel(SelectionContentSearchModule instance, Fragment fragment, SelectionSearchViewModelFactory factory) {
    // A null view model makes checkNotNullFromProvides throw NullPointerException, so injected
    // fields never hold null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModel(fragment, factory));
  }
}
