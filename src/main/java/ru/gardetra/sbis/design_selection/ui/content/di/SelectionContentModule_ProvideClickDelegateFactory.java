/*
 * Dagger factory that builds a SelectionClickDelegate. It asks listenerProvider for a click
 * listener and hands it to SelectionContentModule.provideClickDelegate. The class keeps no built
 * instance, so each get() call produces a new delegate bound to the listener returned at that
 * moment.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;

/**
 * SelectionContentScope is recorded here only as metadata; this class itself does no caching.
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
public final class SelectionContentModule_ProvideClickDelegateFactory implements Factory<SelectionClickDelegate> {
  private final SelectionContentModule module;

  // Queried on every get(), so the delegate's callback points at whichever listener the binding
  // returns for that call.
  private final Provider<SelectionItemClickListener<SelectionItem>> listenerProvider;

  public SelectionContentModule_ProvideClickDelegateFactory(SelectionContentModule module, Provider<SelectionItemClickListener<SelectionItem>> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SelectionClickDelegate get() {
    return provideClickDelegate(module, listenerProvider.get());
  }

  public static SelectionContentModule_ProvideClickDelegateFactory create(SelectionContentModule module, Provider<SelectionItemClickListener<SelectionItem>> listenerProvider) {
    return new SelectionContentModule_ProvideClickDelegateFactory(module, listenerProvider);
  }

  // Static entry that can be called without a factory instance. A null result from the module
  // method becomes a NullPointerException in checkNotNullFromProvides.
  public static SelectionClickDelegate provideClickDelegate(SelectionContentModule instance, SelectionItemClickListener<SelectionItem> listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideClickDelegate(listener));
  }
}
