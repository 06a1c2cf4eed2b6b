/*
 * Supplies RecipientSelectionResultManagerImpl straight from the module, with no inputs of its
 * own. It is the type that the manager and delegate bindings take as their input. get forwards to
 * the static method, which calls the module and fails with NullPointerException on a null result.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory implements Factory<RecipientSelectionResultManagerImpl> {
  private final RecipientSelectionSingletonModule module;

  public RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory(RecipientSelectionSingletonModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManagerImpl get() {
    // Nothing is cached here: every call reaches the module method, so a single shared instance
    // depends on scoping applied outside this class.
    return provideRecipientSelectionResultManagerImpl(module);
  }

  public static RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory create(RecipientSelectionSingletonModule module) {
    return new RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory(module);
  }

  public static RecipientSelectionResultManagerImpl provideRecipientSelectionResultManagerImpl(RecipientSelectionSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionResultManagerImpl());
  }
}
