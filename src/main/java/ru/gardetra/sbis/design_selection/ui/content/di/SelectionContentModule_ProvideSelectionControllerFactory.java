/*
 * Dagger factory that gets the controller wrapper for the current folder from
 * SelectionControllerHolder. get() reads the holder and the folder item and calls
 * provideSelectionController, which delegates to holder.getController. The module derives both the
 * interactor and the collection wrapper from this controller, so the controller chosen here
 * decides the data that the rest of the screen works on.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper;
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideSelectionControllerFactory implements Factory<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> {
  private final SelectionContentModule module;

  // Supplies the holder that owns the controllers and picks one for a folder.
  private final Provider<SelectionControllerHolder> holderProvider;

  // This provider may return null, which the module accepts as SelectionFolderItem? and passes to
  // the holder unchanged.
  private final Provider<SelectionFolderItem> folderItemProvider;

  public SelectionContentModule_ProvideSelectionControllerFactory(SelectionContentModule module, Provider<SelectionControllerHolder> holderProvider, Provider<SelectionFolderItem> folderItemProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.folderItemProvider = folderItemProvider;
  }

  @Override
  public SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> get() {
    // The holder is read before the folder item, in the module method's parameter order.
    return provideSelectionController(module, holderProvider.get(), folderItemProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionControllerFactory create(SelectionContentModule module, Provider<SelectionControllerHolder> holderProvider, Provider<SelectionFolderItem> folderItemProvider) {
    return new SelectionContentModule_ProvideSelectionControllerFactory(module, holderProvider, folderItemProvider);
  }

  // A null folder passes through unchanged; only a null controller from the holder is rejected by
  // checkNotNullFromProvides with NullPointerException.
  public static SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> provideSelectionController(SelectionContentModule instance, SelectionControllerHolder holder, SelectionFolderItem folderItem) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionController(holder, folderItem));
  }
}
