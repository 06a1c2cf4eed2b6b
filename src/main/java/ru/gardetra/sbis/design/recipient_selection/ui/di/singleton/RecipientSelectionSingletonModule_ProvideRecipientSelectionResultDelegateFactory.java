/*
 * Supplies the RecipientSelectionResultDelegate binding from the same
 * RecipientSelectionResultManagerImpl type that backs the manager binding, by feeding
 * implProvider's value into the module's provideRecipientSelectionResultDelegate. The delegate and
 * the manager share one instance only if the provider handed in returns one, and this factory does
 * not decide that. create wraps the constructor, and the static method lets callers that hold both
 * arguments skip the factory object.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate;
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory implements Factory<RecipientSelectionResultDelegate> {
  private final RecipientSelectionSingletonModule module;

  private final Provider<RecipientSelectionResultManagerImpl> implProvider;

  public RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory(RecipientSelectionSingletonModule module, Provider<RecipientSelectionResultManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecipientSelectionResultDelegate get() {
    // Each call pulls from implProvider and asks the module anew, so any caching lives in whatever
    // wraps this factory.
    return provideRecipientSelectionResultDelegate(module, implProvider.get());
  }

  public static RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory create(RecipientSelectionSingletonModule module, Provider<RecipientSelectionResultManagerImpl> implProvider) {
    return new RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory(module, implProvider);
  }

  public static RecipientSelectionResultDelegate provideRecipientSelectionResultDelegate(RecipientSelectionSingletonModule instance, RecipientSelectionResultManagerImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionResultDelegate(impl));
  }
}
