/*
 * Dagger factory for the selection content view model. get() reads the fragment and the view model
 * factory from their providers and calls provideContentViewModel, which goes through
 * ViewModelProvider on that fragment. Once the fragment's ViewModelStore holds an instance, later
 * calls for the same fragment return that stored view model, and the supplied factory is not asked
 * to build another.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideContentViewModelFactory implements Factory<SelectionContentViewModel<SelectionItem>> {
  private final SelectionContentModule module;

  // Supplies the fragment whose ViewModelStore owns the result. The same fragment must come back
  // across calls for the stored instance to be reused.
  private final Provider<Fragment> fragmentProvider;

  // Used only when the store has no content view model yet; otherwise the instance it would build
  // is never created.
  private final Provider<SelectionContentViewModelFactory> factoryProvider;

  public SelectionContentModule_ProvideContentViewModelFactory(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionContentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SelectionContentViewModel<SelectionItem> get() {
    // The fragment is read before the factory, matching the parameter order of the module method.
    return provideContentViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SelectionContentModule_ProvideContentViewModelFactory create(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionContentViewModelFactory> factoryProvider) {
    return new SelectionContentModule_ProvideContentViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // The unchecked cast to the SelectionItem form happens inside the module method, because a class
  // literal carries no type argument.
  public static SelectionContentViewModel<SelectionItem> provideContentViewModel(SelectionContentModule instance, Fragment fragment, SelectionContentViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewModel(fragment, factory));
  }
}
