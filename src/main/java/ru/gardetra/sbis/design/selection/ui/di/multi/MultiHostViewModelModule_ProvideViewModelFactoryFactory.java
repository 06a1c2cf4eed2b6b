/*
 * Assembles the ViewModelProvider.Factory for the multi-selection screen from four inputs: the
 * item loader, the ItemMetaFactory, the arguments Bundle and the DoneButtonViewModel. All four are
 * passed to MultiHostViewModelModule.provideViewModelFactory. get() queries each provider once per
 * call and keeps nothing between calls. The static provideViewModelFactory can also be called
 * directly with ready-made inputs.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MultiHostViewModelModule module;

  // The upper-bounded wildcard accepts a loader of any SelectorItemModel subtype. It corresponds
  // to the out SelectorItemModel loader parameter of MultiSelectionComponent.Factory.create.
  private final Provider<MultiSelectionLoader<? extends SelectorItemModel>> loaderProvider;

  // Builds per-item display state (selected, selectable, counter text); ItemMetaFactoryImpl is one
  // implementation of it.
  private final Provider<ItemMetaFactory> metaFactoryProvider;

  private final Provider<Bundle> argumentsProvider;

  private final Provider<DoneButtonViewModel> doneButtonProvider;

  public MultiHostViewModelModule_ProvideViewModelFactoryFactory(MultiHostViewModelModule module, Provider<MultiSelectionLoader<? extends SelectorItemModel>> loaderProvider, Provider<ItemMetaFactory> metaFactoryProvider, Provider<Bundle> argumentsProvider, Provider<DoneButtonViewModel> doneButtonProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
    this.metaFactoryProvider = metaFactoryProvider;
    this.argumentsProvider = argumentsProvider;
    this.doneButtonProvider = doneButtonProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Inputs are resolved in the order loader, meta factory, arguments, done button, and
    // reordering them changes when each provider's work runs.
    return provideViewModelFactory(module, loaderProvider.get(), metaFactoryProvider.get(), argumentsProvider.get(), doneButtonProvider.get());
  }

  public static MultiHostViewModelModule_ProvideViewModelFactoryFactory create(MultiHostViewModelModule module, Provider<MultiSelectionLoader<? extends SelectorItemModel>> loaderProvider, Provider<ItemMetaFactory> metaFactoryProvider, Provider<Bundle> argumentsProvider, Provider<DoneButtonViewModel> doneButtonProvider) {
    return new MultiHostViewModelModule_ProvideViewModelFactoryFactory(module, loaderProvider, metaFactoryProvider, argumentsProvider, doneButtonProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(MultiHostViewModelModule instance, MultiSelectionLoader<? extends SelectorItemModel> loader, ItemMetaFactory metaFactory, Bundle arguments, DoneButtonViewModel doneButton) {
    // checkNotNullFromProvides turns a null factory from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(loader, metaFactory, arguments, doneButton));
  }
}
