/*
 * Wires the object graph for one selection content screen with Dagger, from a fragment, an
 * optional folder item, list settings and a parent SelectionComponent. The factory checks its
 * inputs and builds one component instance, whose constructor stores them and links every provider
 * once in initialize. Parent-owned objects are fetched through small adapter providers, while
 * objects made here are mostly cached per component instance. The public getters then hand out the
 * content view model, the search view model, the list component and values forwarded from the
 * parent.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor;
import ru.gardetra.sbis.design_selection.domain.list.SelectionComponentSettings;
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent;
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent_Factory;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper;
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;
import ru.gardetra.sbis.design_selection.ui.content.utils.SelectionContentStackHelper;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponent;
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

/**
 * Holds no state and cannot be instantiated; the only way in is the static factory() method.
 */
@DaggerGenerated
public final class DaggerSelectionContentComponent {
  private DaggerSelectionContentComponent() {
  }

  /**
   * Returns a new factory, used to create instances of {@link SelectionContentComponent}.
   */
  public static SelectionContentComponent.Factory factory() {
    // The factory has no fields, so any returned instance behaves the same; all per-screen state
    // lives in the component it creates.
    return new Factory();
  }

  /**
   * Turns the four creation arguments into a SelectionContentComponentImpl, supplying fresh module
   * instances itself.
   */
  public static final class Factory implements SelectionContentComponent.Factory {
    private Factory() {
    }

    /**
     * Creates a new component instance from the given {@link Fragment}, folder item, settings and
     * {@link SelectionComponent} instances.
     *
     * @throws NullPointerException if the {@link Fragment} instance, the settings or the
     * {@link SelectionComponent} instance is null
     */
    @Override
    public SelectionContentComponent create(Fragment fragment, SelectionFolderItem folderItem,
        SelectionComponentSettings listSettings, SelectionComponent selectionComponent) {
      // The folder item is deliberately not checked here, so a null folder item is accepted and
      // flows on to the component.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(listSettings);
      Preconditions.checkNotNull(selectionComponent);
      // Each component gets its own module instances, so nothing a module provides is shared
      // between two content components.
      return new SelectionContentComponentImpl(new SelectionContentModule(), new SelectionContentSearchModule(), selectionComponent, fragment, listSettings, folderItem);
    }
  }

  /**
   * Per-screen component: it keeps the creation arguments for the getters that use them directly,
   * and a set of providers built once in initialize for everything else.
   */
  public static final class SelectionContentComponentImpl implements SelectionContentComponent {
    private final SelectionContentComponentImpl selectionContentComponentImpl = this;

    /**
     * The provider fields are all null until initialize runs from the constructor, and none is
     * reassigned afterwards.
     */
    private Provider<SelectionContentViewModelFactory> provideContentViewModelFactoryProvider;

    private Provider<SelectionContentViewModel<SelectionItem>> provideContentViewModelProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<SelectionSearchViewModelFactory> provideViewModelFactoryProvider;

    private Provider<SelectionSearchViewModel> provideSearchViewModelProvider;

    private Provider<SelectionContentDelegate<SelectionItem>> getSelectionContentDelegateProvider;

    private Provider<SelectionControllerHolder> getControllerHolderProvider;

    private Provider<SelectionFolderItem> folderItemProvider;

    /**
     * The collection wrapper and the interactor below both come from the single cached controller
     * wrapper, so they see the same selection controller.
     */
    private Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> provideSelectionListCollectionWrapperProvider;

    private Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> provideSelectionControllerProvider;

    private Provider<SelectionInteractor<SelectionItem>> provideSelectionInteractorProvider;

    private Provider<SelectableItemsCustomization<SelectionItem>> getListItemsCustomizationProvider;

    private Provider<SelectionItemClickListener<SelectionItem>> provideItemClickListenerProvider;

    private Provider<SelectionClickDelegate> provideClickDelegateProvider;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<Map<Object, ViewHolderHelper<SelectionItem>>> provideViewHolderHelpersProvider;

    private Provider<SelectionModeProvider> getSelectionModeProvider;

    private Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> provideDefaultSelectionListItemMapperProvider;

    private Provider<StubFactory> getStubFactoryProvider;

    private Provider<SelectionPageSizeHelper> getPageSizeHelperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem>> provideListComponentViewModelProvider;

    private Provider<SelectionFilterFactory<Object, SelectionItemId>> getFilterFactoryProvider;

    private Provider<SelectionComponentSettings> listSettingsProvider;

    private Provider<SelectionListComponent> selectionListComponentProvider;

    private Provider<SelectionRulesHelper> getRulesHelperProvider;

    private Provider<SelectionStrategyHelper<SelectionItem>> provideSelectionHelperProvider;

    private Provider<SelectionConfig> getConfigProvider;

    /**
     * Parent component that owns shared selection objects; every Get*Provider below and several
     * getters ask it for values on demand.
     */
    private final SelectionComponent selectionComponent;

    private final SelectionComponentSettings listSettings;

    private final SelectionFolderItem folderItem;

    private final Fragment fragment;

    private SelectionContentComponentImpl(SelectionContentModule selectionContentModule,
        SelectionContentSearchModule selectionContentSearchModule, SelectionComponent selectionComponent,
        Fragment fragment, SelectionComponentSettings listSettings, SelectionFolderItem folderItem) {
      this.selectionComponent = selectionComponent;
      this.listSettings = listSettings;
      this.folderItem = folderItem;
      this.fragment = fragment;

      // The fields above are set first, so getters that read them directly never see them unset
      // once construction finishes.
      initialize(selectionContentModule, selectionContentSearchModule, selectionComponent, fragment, listSettings, folderItem);

    }

    /**
     * Order matters here: each factory captures the provider objects it is given at the moment it
     * is created, so every provider must be assigned before any line that passes it on, or the
     * dependent would hold a null and fail on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SelectionContentModule selectionContentModule,
        final SelectionContentSearchModule selectionContentSearchModule,
        final SelectionComponent selectionComponent, final Fragment fragment,
        final SelectionComponentSettings listSettings, final SelectionFolderItem folderItem) {
      // InstanceFactory.create rejects null; the fragment was already checked in Factory.create,
      // so this cannot fail for components made there.
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SelectionContentSearchModule_ProvideViewModelFactoryFactory.create(selectionContentSearchModule));
      // Wrapped in DoubleCheck, so the search view model is built once per component; getSearchVM,
      // the selection helper and the content view model factory all receive that same instance.
      this.provideSearchViewModelProvider = DoubleCheck.provider(SelectionContentSearchModule_ProvideSearchViewModelFactory.create(selectionContentSearchModule, fragmentProvider, provideViewModelFactoryProvider));
      // Adapters over the parent do not cache: each get() calls the parent again and fails with a
      // NullPointerException if it returns null.
      this.getSelectionContentDelegateProvider = new GetSelectionContentDelegateProvider(selectionComponent);
      this.getControllerHolderProvider = new GetControllerHolderProvider(selectionComponent);
      // createNullable lets a null folder item through, which is then passed unchanged to the
      // controller provider and the content view model factory.
      this.folderItemProvider = InstanceFactory.createNullable(folderItem);
      // The controller wrapper depends on the parent's controller holder and the folder item;
      // DoubleCheck makes it a single instance per component.
      this.provideSelectionControllerProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionControllerFactory.create(selectionContentModule, getControllerHolderProvider, folderItemProvider));
      this.provideSelectionInteractorProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionInteractorFactory.create(selectionContentModule, provideSelectionControllerProvider));
      this.provideSelectionListCollectionWrapperProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionListCollectionWrapperFactory.create(selectionContentModule, provideSelectionControllerProvider));
      this.getListItemsCustomizationProvider = new GetListItemsCustomizationProvider(selectionComponent);
      // One click listener per component, shared by the click delegate and by the content view
      // model factory.
      this.provideItemClickListenerProvider = DoubleCheck.provider(SelectionContentModule_ProvideItemClickListenerFactory.create(selectionContentModule));
      this.provideClickDelegateProvider = DoubleCheck.provider(SelectionContentModule_ProvideClickDelegateFactory.create(selectionContentModule, provideItemClickListenerProvider));
      this.provideFragmentActivityProvider = DoubleCheck.provider(SelectionContentModule_ProvideFragmentActivityFactory.create(selectionContentModule, fragmentProvider));
      // The view holder helpers combine the parent's item customization, the click delegate and
      // the fragment's activity; the activity provider is cached but still reads the fragment only
      // on first use.
      this.provideViewHolderHelpersProvider = DoubleCheck.provider(SelectionContentModule_ProvideViewHolderHelpersFactory.create(selectionContentModule, getListItemsCustomizationProvider, provideClickDelegateProvider, provideFragmentActivityProvider));
      this.getSelectionModeProvider = new GetSelectionModeProviderProvider(selectionComponent);
      // The item mapper reuses the same customization, helper map and click delegate as the lines
      // above, plus the parent's selection mode provider.
      this.provideDefaultSelectionListItemMapperProvider = DoubleCheck.provider(SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory.create(selectionContentModule, getListItemsCustomizationProvider, provideViewHolderHelpersProvider, provideClickDelegateProvider, getSelectionModeProvider));
      this.getStubFactoryProvider = new GetStubFactoryProvider(selectionComponent);
      this.getPageSizeHelperProvider = new GetPageSizeHelperProvider(selectionComponent);
      // The list view model is cached, so every SelectionListComponent built from this component
      // wraps the same list view model instance.
      this.provideListComponentViewModelProvider = DoubleCheck.provider(SelectionContentModule_ProvideListComponentViewModelFactory.create(selectionContentModule, fragmentProvider, provideSelectionListCollectionWrapperProvider, provideDefaultSelectionListItemMapperProvider, getStubFactoryProvider, getPageSizeHelperProvider));
      this.getFilterFactoryProvider = new GetFilterFactoryProvider(selectionComponent);
      this.listSettingsProvider = InstanceFactory.create(listSettings);
      // Not wrapped in DoubleCheck: each get() builds a new SelectionListComponent, although all
      // of them share the cached list view model.
      this.selectionListComponentProvider = SelectionListComponent_Factory.create(provideListComponentViewModelProvider, getFilterFactoryProvider, listSettingsProvider);
      this.getRulesHelperProvider = new GetRulesHelperProvider(selectionComponent);
      // The selection helper joins the parent's mode provider, delegate and rules helper with this
      // component's search view model.
      this.provideSelectionHelperProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionHelperFactory.create(selectionContentModule, getSelectionModeProvider, provideSearchViewModelProvider, getSelectionContentDelegateProvider, getRulesHelperProvider));
      this.getConfigProvider = new GetConfigProvider(selectionComponent);
      // The content view model factory takes nine inputs; none of them is created until this
      // provider is first asked, which happens through getContentVM.
      this.provideContentViewModelFactoryProvider = DoubleCheck.provider(SelectionContentModule_ProvideContentViewModelFactoryFactory.create(selectionContentModule, getSelectionContentDelegateProvider, provideSearchViewModelProvider, provideSelectionInteractorProvider, selectionListComponentProvider, provideSelectionHelperProvider, provideItemClickListenerProvider, getRulesHelperProvider, folderItemProvider, getConfigProvider));
      this.provideContentViewModelProvider = DoubleCheck.provider(SelectionContentModule_ProvideContentViewModelFactory.create(selectionContentModule, fragmentProvider, provideContentViewModelFactoryProvider));
    }

    @Override
    public SelectionConfig getConfig() {
      // Asks the parent directly rather than through getConfigProvider, with the same
      // NullPointerException on a null result.
      return Preconditions.checkNotNullFromComponent(selectionComponent.getConfig());
    }

    @Override
    public SelectionContentViewModel<SelectionItem> getContentVM() {
      // The first call resolves the whole chain built in initialize; later calls return the same
      // view model.
      return provideContentViewModelProvider.get();
    }

    @Override
    public SelectionFolderItem getFolderItem() {
      // May be null, since Factory.create does not check the folder item.
      return folderItem;
    }

    @Override
    public HeaderButtonContract<SelectionItem, FragmentActivity> getHeaderButtonContract() {
      // Forwarded without the null check the other parent-backed getters apply, so whatever the
      // parent returns reaches the caller as is.
      return selectionComponent.getHeaderButtonContract();
    }

    @Override
    public SelectionListComponent getListVM() {
      // Builds a new SelectionListComponent on each call around the cached list view model, the
      // parent's filter factory fetched again, and the settings given to Factory.create.
      return new SelectionListComponent(provideListComponentViewModelProvider.get(), Preconditions.checkNotNullFromComponent(selectionComponent.getFilterFactory()), listSettings);
    }

    @Override
    public SelectionRouter getRouter() {
      return Preconditions.checkNotNullFromComponent(selectionComponent.getRouter());
    }

    @Override
    public SelectionRulesHelper getRulesHelper() {
      return Preconditions.checkNotNullFromComponent(selectionComponent.getRulesHelper());
    }

    @Override
    public SelectionSearchViewModel getSearchVM() {
      return provideSearchViewModelProvider.get();
    }

    @Override
    public SelectionContentStackHelper getStackHelper() {
      // A new stack helper is made on every call from the stored fragment and the possibly null
      // folder item.
      return new SelectionContentStackHelper(fragment, folderItem);
    }

    /**
     * Each Get*Provider class follows one pattern: it keeps the parent component and on every
     * get() reads one value from it, throwing a NullPointerException if that value is null.
     */
    public static final class GetSelectionContentDelegateProvider implements Provider<SelectionContentDelegate<SelectionItem>> {
      private final SelectionComponent selectionComponent;

      public GetSelectionContentDelegateProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionContentDelegate<SelectionItem> get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getSelectionContentDelegate());
      }
    }

    /**
     * Supplies the parent's controller holder, read only when the cached controller wrapper is
     * first built.
     */
    public static final class GetControllerHolderProvider implements Provider<SelectionControllerHolder> {
      private final SelectionComponent selectionComponent;

      public GetControllerHolderProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionControllerHolder get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getControllerHolder());
      }
    }

    /**
     * Supplies the parent's item customization to both the view holder helpers and the item
     * mapper.
     */
    public static final class GetListItemsCustomizationProvider implements Provider<SelectableItemsCustomization<SelectionItem>> {
      private final SelectionComponent selectionComponent;

      public GetListItemsCustomizationProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectableItemsCustomization<SelectionItem> get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getListItemsCustomization());
      }
    }

    /**
     * Supplies the parent's selection mode provider to the item mapper and the selection helper.
     */
    public static final class GetSelectionModeProviderProvider implements Provider<SelectionModeProvider> {
      private final SelectionComponent selectionComponent;

      public GetSelectionModeProviderProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionModeProvider get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getSelectionModeProvider());
      }
    }

    /**
     * Supplies the parent's stub factory to the list view model.
     */
    public static final class GetStubFactoryProvider implements Provider<StubFactory> {
      private final SelectionComponent selectionComponent;

      public GetStubFactoryProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public StubFactory get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getStubFactory());
      }
    }

    /**
     * Supplies the parent's page size helper to the list view model.
     */
    public static final class GetPageSizeHelperProvider implements Provider<SelectionPageSizeHelper> {
      private final SelectionComponent selectionComponent;

      public GetPageSizeHelperProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionPageSizeHelper get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getPageSizeHelper());
      }
    }

    /**
     * Supplies the parent's filter factory each time a SelectionListComponent is built through the
     * provider graph.
     */
    public static final class GetFilterFactoryProvider implements Provider<SelectionFilterFactory<Object, SelectionItemId>> {
      private final SelectionComponent selectionComponent;

      public GetFilterFactoryProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionFilterFactory<Object, SelectionItemId> get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getFilterFactory());
      }
    }

    /**
     * Supplies the parent's rules helper to both the selection helper and the content view model
     * factory.
     */
    public static final class GetRulesHelperProvider implements Provider<SelectionRulesHelper> {
      private final SelectionComponent selectionComponent;

      public GetRulesHelperProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionRulesHelper get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getRulesHelper());
      }
    }

    /**
     * Supplies the parent's config to the content view model factory.
     */
    public static final class GetConfigProvider implements Provider<SelectionConfig> {
      private final SelectionComponent selectionComponent;

      public GetConfigProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionConfig get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getConfig());
      }
    }
  }
}
