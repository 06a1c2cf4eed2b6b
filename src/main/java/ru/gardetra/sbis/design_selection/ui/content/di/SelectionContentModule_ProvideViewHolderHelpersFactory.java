/*
 * Builds the map of view-holder helpers for selection items, keyed by Object, from the item
 * customization, the click delegate and the host activity. get() pulls all three from their
 * providers and passes them to the static provideViewHolderHelpers. That method delegates to
 * SelectionContentModule and rejects a null map. create() wraps the module and the three
 * providers, and the factory stores nothing else, so every get() repeats the module call.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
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
public final class SelectionContentModule_ProvideViewHolderHelpersFactory implements Factory<Map<Object, ViewHolderHelper<SelectionItem>>> {
  private final SelectionContentModule module;

  private final Provider<SelectableItemsCustomization<SelectionItem>> customizationProvider;

  private final Provider<SelectionClickDelegate> clickDelegateProvider;

  private final Provider<FragmentActivity> activityProvider;

  public SelectionContentModule_ProvideViewHolderHelpersFactory(SelectionContentModule module, Provider<SelectableItemsCustomization<SelectionItem>> customizationProvider, Provider<SelectionClickDelegate> clickDelegateProvider, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.customizationProvider = customizationProvider;
    this.clickDelegateProvider = clickDelegateProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Map<Object, ViewHolderHelper<SelectionItem>> get() {
    // The providers are queried in argument order on every get(): customization, then click
    // delegate, then activity. If one throws, the later ones are not queried and no map is built.
    return provideViewHolderHelpers(module, customizationProvider.get(), clickDelegateProvider.get(), activityProvider.get());
  }

  public static SelectionContentModule_ProvideViewHolderHelpersFactory create(SelectionContentModule module, Provider<SelectableItemsCustomization<SelectionItem>> customizationProvider, Provider<SelectionClickDelegate> clickDelegateProvider, Provider<FragmentActivity> activityProvider) {
    return new SelectionContentModule_ProvideViewHolderHelpersFactory(module, customizationProvider, clickDelegateProvider, activityProvider);
  }

  public static Map<Object, ViewHolderHelper<SelectionItem>> provideViewHolderHelpers(SelectionContentModule instance, SelectableItemsCustomization<SelectionItem> customization, SelectionClickDelegate clickDelegate, FragmentActivity activity) {
    // A null map makes checkNotNullFromProvides throw NullPointerException. An empty map passes
    // through as it is, because only null is checked.
    return Preconditions.checkNotNullFromProvides(instance.provideViewHolderHelpers(customization, clickDelegate, activity));
  }
}
