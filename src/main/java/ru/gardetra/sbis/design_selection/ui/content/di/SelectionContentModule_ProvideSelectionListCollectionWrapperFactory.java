/*
 * Supplies the collection wrapper for the content screen's list by handing a controller wrapper to
 * SelectionContentModule.provideSelectionListCollectionWrapper. get() takes the controller from
 * its provider and goes through the static method, which callers holding a controller can also use
 * directly. create() builds the factory from the module and the provider. The factory keeps no
 * result of its own, so each get() goes through the module again.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideSelectionListCollectionWrapperFactory implements Factory<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> {
  private final SelectionContentModule module;

  private final Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider;

  public SelectionContentModule_ProvideSelectionListCollectionWrapperFactory(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> get() {
    // controllerProvider.get() runs on every call, so each wrapper built here gets whatever
    // controller that provider returns at that moment.
    return provideSelectionListCollectionWrapper(module, controllerProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionListCollectionWrapperFactory create(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    return new SelectionContentModule_ProvideSelectionListCollectionWrapperFactory(module, controllerProvider);
  }

  public static SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> provideSelectionListCollectionWrapper(SelectionContentModule instance, SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> controller) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionListCollectionWrapper(controller));
  }
}
