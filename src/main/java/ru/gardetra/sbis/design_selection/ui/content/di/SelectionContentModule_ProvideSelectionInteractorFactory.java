/*
 * Dagger factory that wraps the screen's controller in a SelectionInteractor. get() reads the
 * controller from controllerProvider and calls provideSelectionInteractor, which passes it
 * straight to the interactor's constructor. The controller binding also feeds the collection
 * wrapper, so the interactor and the list share one controller only when the same instance is
 * returned for both.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideSelectionInteractorFactory implements Factory<SelectionInteractor<SelectionItem>> {
  private final SelectionContentModule module;

  // The wrapper's first six type arguments are Object, written as Any in the module; only the item
  // type SelectionItem is fixed.
  private final Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider;

  public SelectionContentModule_ProvideSelectionInteractorFactory(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SelectionInteractor<SelectionItem> get() {
    // Each call builds a new interactor around the controller that the provider returns at that
    // moment.
    return provideSelectionInteractor(module, controllerProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionInteractorFactory create(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    return new SelectionContentModule_ProvideSelectionInteractorFactory(module, controllerProvider);
  }

  // Null from the module becomes a NullPointerException in checkNotNullFromProvides.
  public static SelectionInteractor<SelectionItem> provideSelectionInteractor(SelectionContentModule instance, SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionInteractor(controller));
  }
}
