/*
 * Dagger factory for the item click listener. It has no input besides the module, and each get()
 * returns a new listener from provideItemClickListener, checked for null.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideItemClickListenerFactory implements Factory<SelectionItemClickListener<SelectionItem>> {
  // The only state here. The module has no properties of its own, so any module instance gives an
  // equal kind of listener.
  private final SelectionContentModule module;

  public SelectionContentModule_ProvideItemClickListenerFactory(SelectionContentModule module) {
    this.module = module;
  }

  @Override
  public SelectionItemClickListener<SelectionItem> get() {
    return provideItemClickListener(module);
  }

  public static SelectionContentModule_ProvideItemClickListenerFactory create(SelectionContentModule module) {
    return new SelectionContentModule_ProvideItemClickListenerFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException on a null result, which the module's
  // non-null Kotlin return type already rules out.
  public static SelectionItemClickListener<SelectionItem> provideItemClickListener(SelectionContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemClickListener());
  }
}
