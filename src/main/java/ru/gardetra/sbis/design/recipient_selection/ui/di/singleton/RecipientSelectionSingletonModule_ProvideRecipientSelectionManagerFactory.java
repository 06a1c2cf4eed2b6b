/*
 * Hands out the RecipientSelectionResultManager binding by passing a
 * RecipientSelectionResultManagerImpl from implProvider into the module's
 * provideRecipientSelectionManager method. get is the lazy path reached through the Factory
 * interface. The static provideRecipientSelectionManager makes the same call for code that already
 * holds both arguments, and create only wraps the constructor.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl;

/**
 * The singleton scope is recorded as metadata only. This class caches nothing itself, so each get
 * call pulls a new impl from implProvider and asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final RecipientSelectionSingletonModule module;

  private final Provider<RecipientSelectionResultManagerImpl> implProvider;

  public RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory(RecipientSelectionSingletonModule module, Provider<RecipientSelectionResultManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return provideRecipientSelectionManager(module, implProvider.get());
  }

  public static RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory create(RecipientSelectionSingletonModule module, Provider<RecipientSelectionResultManagerImpl> implProvider) {
    return new RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory(module, implProvider);
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager(RecipientSelectionSingletonModule instance, RecipientSelectionResultManagerImpl impl) {
    // A null from the module method becomes a NullPointerException here instead of flowing on to
    // whoever requested the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionManager(impl));
  }
}
