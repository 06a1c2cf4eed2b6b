/*
 * Dagger factory for the mapper that turns SelectionItem values into list cells with section
 * options. get() reads the customization, the helper map, the click delegate and the mode
 * provider, in that order, and passes them to provideDefaultSelectionListItemMapper. Every call
 * makes a new mapper. Each new mapper checks the selection mode once, when its section object is
 * built, so the divider setting follows the mode at the moment of get().
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import javax.inject.Provider;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory implements Factory<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> {
  private final SelectionContentModule module;

  // Supplies the customization that names a view holder type for each item. The mapper uses that
  // type as the key into the helper map.
  private final Provider<SelectableItemsCustomization<SelectionItem>> customizationProvider;

  // Keys are Object because the module declares them as Any. They must cover every type the
  // customization can return, or mapping that item throws IllegalArgumentException.
  private final Provider<Map<Object, ViewHolderHelper<SelectionItem>>> helpersProvider;

  // The mapper's cell click actions all call this delegate with the clicked item.
  private final Provider<SelectionClickDelegate> clickDelegateProvider;

  // Read once per mapper to decide whether sections get dividers, which they do in multi-selection
  // mode.
  private final Provider<SelectionModeProvider> modeProviderProvider;

  public SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory(SelectionContentModule module, Provider<SelectableItemsCustomization<SelectionItem>> customizationProvider, Provider<Map<Object, ViewHolderHelper<SelectionItem>>> helpersProvider, Provider<SelectionClickDelegate> clickDelegateProvider, Provider<SelectionModeProvider> modeProviderProvider) {
    this.module = module;
    this.customizationProvider = customizationProvider;
    this.helpersProvider = helpersProvider;
    this.clickDelegateProvider = clickDelegateProvider;
    this.modeProviderProvider = modeProviderProvider;
  }

  @Override
  public ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>> get() {
    // All four providers are queried on every call; nothing is kept between calls.
    return provideDefaultSelectionListItemMapper(module, customizationProvider.get(), helpersProvider.get(), clickDelegateProvider.get(), modeProviderProvider.get());
  }

  public static SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory create(SelectionContentModule module, Provider<SelectableItemsCustomization<SelectionItem>> customizationProvider, Provider<Map<Object, ViewHolderHelper<SelectionItem>>> helpersProvider, Provider<SelectionClickDelegate> clickDelegateProvider, Provider<SelectionModeProvider> modeProviderProvider) {
    return new SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory(module, customizationProvider, helpersProvider, clickDelegateProvider, modeProviderProvider);
  }

  // The Kotlin star-projected cell type appears here as Item<?, ? extends
  // RecyclerView.ViewHolder>. Null from the module becomes a NullPointerException in
  // checkNotNullFromProvides.
  public static ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>> provideDefaultSelectionListItemMapper(SelectionContentModule instance, SelectableItemsCustomization<SelectionItem> customization, Map<Object, ViewHolderHelper<SelectionItem>> helpers, SelectionClickDelegate clickDelegate, SelectionModeProvider modeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSelectionListItemMapper(customization, helpers, clickDelegate, modeProvider));
  }
}
