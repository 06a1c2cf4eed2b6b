/*
 * A Dagger factory for SelectionListComponent. It holds one provider per constructor argument, and
 * on each get it pulls a value from every provider and calls the constructor. The static create
 * builds the factory from providers, and newInstance builds the component from ready values.
 */
package ru.gardetra.sbis.design_selection.domain.list;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.list.view.item.Item;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionListComponent_Factory implements Factory<SelectionListComponent> {
  // Kotlin's Any appears here as Object and its out projection as ? extends, matching the Kotlin
  // constructor's parameter types.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem>> listVMProvider;

  private final Provider<SelectionFilterFactory<Object, SelectionItemId>> filterFactoryProvider;

  private final Provider<SelectionComponentSettings> settingsProvider;

  // Providers are only stored here; nothing is requested from them until get is called.
  public SelectionListComponent_Factory(Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem>> listVMProvider, Provider<SelectionFilterFactory<Object, SelectionItemId>> filterFactoryProvider, Provider<SelectionComponentSettings> settingsProvider) {
    this.listVMProvider = listVMProvider;
    this.filterFactoryProvider = filterFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SelectionListComponent get() {
    // Every call builds a new SelectionListComponent. The arguments follow the constructor's
    // order: list view model, filter factory, settings.
    return newInstance(listVMProvider.get(), filterFactoryProvider.get(), settingsProvider.get());
  }

  public static SelectionListComponent_Factory create(Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem>> listVMProvider, Provider<SelectionFilterFactory<Object, SelectionItemId>> filterFactoryProvider, Provider<SelectionComponentSettings> settingsProvider) {
    return new SelectionListComponent_Factory(listVMProvider, filterFactoryProvider, settingsProvider);
  }

  // Skips the providers entirely, so callers must supply all three values themselves.
  public static SelectionListComponent newInstance(ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, Object, SelectionItem> listVM, SelectionFilterFactory<Object, SelectionItemId> filterFactory, SelectionComponentSettings settings) {
    return new SelectionListComponent(listVM, filterFactory, settings);
  }
}
