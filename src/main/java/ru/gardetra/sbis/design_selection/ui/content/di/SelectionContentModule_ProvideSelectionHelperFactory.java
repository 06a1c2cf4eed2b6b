/*
 * Dagger factory for SelectionStrategyHelper, which combines the selection mode provider, the
 * search view model, the content delegate and the rules helper. get() reads these four providers
 * in order and passes them to provideSelectionHelper, which only calls the helper's constructor.
 * The helper built here is one of the inputs of the content view model factory, so through it
 * search state, the content delegate and the selection rules reach the content view model.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideSelectionHelperFactory implements Factory<SelectionStrategyHelper<SelectionItem>> {
  private final SelectionContentModule module;

  // Supplies the provider of the selection mode, the same type the item mapper reads for dividers.
  private final Provider<SelectionModeProvider> modeProviderProvider;

  // Supplies the search view model, which the helper receives alongside the mode.
  private final Provider<SelectionSearchViewModel> searchVMProvider;

  // Supplies the content delegate, which is typed to SelectionItem like the helper it feeds.
  private final Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider;

  // Supplies the rules helper, which is handed to the strategy helper unchanged.
  private final Provider<SelectionRulesHelper> rulesHelperProvider;

  public SelectionContentModule_ProvideSelectionHelperFactory(SelectionContentModule module, Provider<SelectionModeProvider> modeProviderProvider, Provider<SelectionSearchViewModel> searchVMProvider, Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider, Provider<SelectionRulesHelper> rulesHelperProvider) {
    this.module = module;
    this.modeProviderProvider = modeProviderProvider;
    this.searchVMProvider = searchVMProvider;
    this.contentDelegateProvider = contentDelegateProvider;
    this.rulesHelperProvider = rulesHelperProvider;
  }

  @Override
  public SelectionStrategyHelper<SelectionItem> get() {
    // Each call builds a new helper from whatever the four providers return at that moment;
    // nothing is cached here.
    return provideSelectionHelper(module, modeProviderProvider.get(), searchVMProvider.get(), contentDelegateProvider.get(), rulesHelperProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionHelperFactory create(SelectionContentModule module, Provider<SelectionModeProvider> modeProviderProvider, Provider<SelectionSearchViewModel> searchVMProvider, Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider, Provider<SelectionRulesHelper> rulesHelperProvider) {
    return new SelectionContentModule_ProvideSelectionHelperFactory(module, modeProviderProvider, searchVMProvider, contentDelegateProvider, rulesHelperProvider);
  }

  // The argument order follows the SelectionStrategyHelper constructor: mode, search, content
  // delegate, rules. A null result raises NullPointerException.
  public static SelectionStrategyHelper<SelectionItem> provideSelectionHelper(SelectionContentModule instance, SelectionModeProvider modeProvider, SelectionSearchViewModel searchVM, SelectionContentDelegate<SelectionItem> contentDelegate, SelectionRulesHelper rulesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionHelper(modeProvider, searchVM, contentDelegate, rulesHelper));
  }
}
