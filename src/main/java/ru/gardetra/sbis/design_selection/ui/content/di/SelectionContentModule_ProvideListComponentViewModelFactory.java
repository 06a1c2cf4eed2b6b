/*
 * Dagger factory for the list component view model of the selection content screen. get() reads
 * five inputs (fragment, collection wrapper, item mapper, stub factory and page size helper) and
 * passes them to provideListComponentViewModel. That method wraps the last four in lazy values and
 * creates the view model for the fragment under a fixed key. The collection wrapper is the one
 * taken from the screen's controller, and the mapper is the one whose cells send clicks to the
 * click delegate. So this view model joins the controller's data to the cell layout and to click
 * handling.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper;
import ru.gardetra.sbis.list.view.item.Item;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem>> {
  private final SelectionContentModule module;

  // Supplies the fragment that owns the list view model; it is the receiver of
  // createListComponentViewViewModel.
  private final Provider<Fragment> fragmentProvider;

  // The six Object type arguments stand for the module's Any parameters; only the last one,
  // SelectionItem, is a concrete item type.
  private final Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> collectionWrapperProvider;

  // Supplies the mapper that converts each SelectionItem into a cell with section options. An
  // unknown view holder type fails later, when items are mapped, not when this provider is read.
  private final Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider;

  // Passed on inside a lazy value, together with the mapper, to the list view model builder.
  private final Provider<StubFactory> stubFactoryProvider;

  // Passed on, together with the collection wrapper, into the SelectionListWrapper that the module
  // builds lazily.
  private final Provider<SelectionPageSizeHelper> pageSizeHelperProvider;

  public SelectionContentModule_ProvideListComponentViewModelFactory(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> collectionWrapperProvider, Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider, Provider<StubFactory> stubFactoryProvider, Provider<SelectionPageSizeHelper> pageSizeHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
    this.pageSizeHelperProvider = pageSizeHelperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem> get() {
    // All five providers are queried eagerly on each call. Only the SelectionListWrapper built
    // from them waits until its lazy value is first read.
    return provideListComponentViewModel(module, fragmentProvider.get(), collectionWrapperProvider.get(), mapperProvider.get(), stubFactoryProvider.get(), pageSizeHelperProvider.get());
  }

  public static SelectionContentModule_ProvideListComponentViewModelFactory create(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> collectionWrapperProvider, Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider, Provider<StubFactory> stubFactoryProvider, Provider<SelectionPageSizeHelper> pageSizeHelperProvider) {
    return new SelectionContentModule_ProvideListComponentViewModelFactory(module, fragmentProvider, collectionWrapperProvider, mapperProvider, stubFactoryProvider, pageSizeHelperProvider);
  }

  // Null from the module becomes a NullPointerException in checkNotNullFromProvides.
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem> provideListComponentViewModel(SelectionContentModule instance, Fragment fragment, SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> collectionWrapper, ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>> mapper, StubFactory stubFactory, SelectionPageSizeHelper pageSizeHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentViewModel(fragment, collectionWrapper, mapper, stubFactory, pageSizeHelper));
  }
}
