/*
 * Exposes the MultiSelectorCustomisation under its narrower SelectorCustomisation type. get()
 * pulls the multi-selection settings from customisationProvider and hands them to
 * MultiHostViewModelModule.provideCustomisation. The result is whatever object the module returns.
 * Nothing is kept between calls, so each get() asks the provider again.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideCustomisationFactory implements Factory<SelectorCustomisation> {
  private final MultiHostViewModelModule module;

  // This is the only input to provideCustomisation. MultiSelectorCustomisation already implements
  // SelectorCustomisation, so its showCounters value is available through either type.
  private final Provider<MultiSelectorCustomisation> customisationProvider;

  public MultiHostViewModelModule_ProvideCustomisationFactory(MultiHostViewModelModule module, Provider<MultiSelectorCustomisation> customisationProvider) {
    this.module = module;
    this.customisationProvider = customisationProvider;
  }

  @Override
  public SelectorCustomisation get() {
    return provideCustomisation(module, customisationProvider.get());
  }

  public static MultiHostViewModelModule_ProvideCustomisationFactory create(MultiHostViewModelModule module, Provider<MultiSelectorCustomisation> customisationProvider) {
    return new MultiHostViewModelModule_ProvideCustomisationFactory(module, customisationProvider);
  }

  public static SelectorCustomisation provideCustomisation(MultiHostViewModelModule instance, MultiSelectorCustomisation customisation) {
    // A null from the module fails here with a NullPointerException rather than reaching code that
    // reads showCounters.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomisation(customisation));
  }
}
