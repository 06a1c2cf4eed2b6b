/*
 * Adapts the module method that builds a SelectionContentViewModelFactory to Dagger's Factory
 * interface. The instance form keeps the module and nine input providers and, on each get(),
 * resolves them all and calls the static method. The static method calls the module and rejects a
 * null result. This class does no caching; the component wraps it in DoubleCheck so the module
 * method runs once per component.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor;
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent;
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;

/**
 * The scope metadata names SelectionContentScope, which matches the component caching this binding
 * once per component instance.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideContentViewModelFactoryFactory implements Factory<SelectionContentViewModelFactory> {
  // The module instance whose provideContentViewModelFactory method does the real construction.
  private final SelectionContentModule module;

  private final Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider;

  private final Provider<SelectionSearchViewModel> searchVMProvider;

  private final Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider;

  private final Provider<SelectionListComponent> listComponentProvider;

  private final Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider;

  private final Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider;

  private final Provider<SelectionRulesHelper> rulesHelperProvider;

  // Unlike the other inputs, this provider may yield null, because the component builds it with
  // InstanceFactory.createNullable; the null is passed straight to the module.
  private final Provider<SelectionFolderItem> folderItemProvider;

  private final Provider<SelectionConfig> configProvider;

  public SelectionContentModule_ProvideContentViewModelFactoryFactory(
      SelectionContentModule module,
      Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider,
      Provider<SelectionSearchViewModel> searchVMProvider,
      Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider,
      Provider<SelectionListComponent> listComponentProvider,
      Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider,
      Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFolderItem> folderItemProvider,
      Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.contentDelegateProvider = contentDelegateProvider;
    this.searchVMProvider = searchVMProvider;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.listComponentProvider = listComponentProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
    this.rulesHelperProvider = rulesHelperProvider;
    this.folderItemProvider = folderItemProvider;
    this.configProvider = configProvider;
  }

  // Each call resolves all nine providers left to right before calling the module, so any of them
  // that builds its value on first use is triggered here; callers that need one shared factory
  // must cache this result, as the component does.
  @Override
  public SelectionContentViewModelFactory get() {
    return provideContentViewModelFactory(module, contentDelegateProvider.get(), searchVMProvider.get(), selectionInteractorProvider.get(), listComponentProvider.get(), selectionHelperProvider.get(), itemClickListenerProvider.get(), rulesHelperProvider.get(), folderItemProvider.get(), configProvider.get());
  }

  // Only stores the given references; no provider is called until get() runs.
  public static SelectionContentModule_ProvideContentViewModelFactoryFactory create(
      SelectionContentModule module,
      Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider,
      Provider<SelectionSearchViewModel> searchVMProvider,
      Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider,
      Provider<SelectionListComponent> listComponentProvider,
      Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider,
      Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFolderItem> folderItemProvider,
      Provider<SelectionConfig> configProvider) {
    return new SelectionContentModule_ProvideContentViewModelFactoryFactory(module, contentDelegateProvider, searchVMProvider, selectionInteractorProvider, listComponentProvider, selectionHelperProvider, itemClickListenerProvider, rulesHelperProvider, folderItemProvider, configProvider);
  }

  // Usable on its own with ready-made values; it forwards every argument, null folder item
  // included, to the module.
  public static SelectionContentViewModelFactory provideContentViewModelFactory(
      SelectionContentModule instance,
      SelectionContentDelegate<SelectionItem> contentDelegate,
      SelectionSearchViewModel searchVM,
      SelectionInteractor<SelectionItem> selectionInteractor,
      SelectionListComponent listComponent,
      SelectionStrategyHelper<SelectionItem> selectionHelper,
      SelectionItemClickListener<SelectionItem> itemClickListener,
      SelectionRulesHelper rulesHelper, SelectionFolderItem folderItem, SelectionConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // factory obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewModelFactory(contentDelegate, searchVM, selectionInteractor, listComponent, selectionHelper, itemClickListener, rulesHelper, folderItem, config));
  }
}
