/*
 * Builds the recipient selection singleton component with Dagger. factory() hands out a Factory
 * whose create checks both inputs for null and constructs the component with a fresh
 * RecipientSelectionSingletonModule. The constructor stores the two inputs and then wires three
 * providers in initialize, each wrapped in DoubleCheck, so each binding is created at most once
 * per component instance, on its first get. The result manager provider and the result delegate
 * provider both take the same cached RecipientSelectionResultManagerImpl provider, so within one
 * component both are built from a single impl object. The Context comes from the common singleton
 * component.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency;
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl;

@DaggerGenerated
public final class DaggerRecipientSelectionSingletonComponent {
  private DaggerRecipientSelectionSingletonComponent() {
  }

  public static RecipientSelectionSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RecipientSelectionSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public RecipientSelectionSingletonComponent create(RecipientSelectionDependency dependency,
        CommonSingletonComponent commonSingletonComponent) {
      // Dagger's checkNotNull throws NullPointerException here, so a null argument fails at
      // creation rather than later, when a getter reads the stored field.
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(commonSingletonComponent);
      return new RecipientSelectionSingletonComponentImpl(new RecipientSelectionSingletonModule(), commonSingletonComponent, dependency);
    }
  }

  public static final class RecipientSelectionSingletonComponentImpl implements RecipientSelectionSingletonComponent {
    private final RecipientSelectionSingletonComponentImpl recipientSelectionSingletonComponentImpl = this;

    private Provider<RecipientSelectionResultManagerImpl> provideRecipientSelectionResultManagerImplProvider;

    private Provider<RecipientSelectionResultManager> provideRecipientSelectionManagerProvider;

    private Provider<RecipientSelectionResultDelegate> provideRecipientSelectionResultDelegateProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final RecipientSelectionDependency dependency;

    private RecipientSelectionSingletonComponentImpl(RecipientSelectionSingletonModule recipientSelectionSingletonModule,
        CommonSingletonComponent commonSingletonComponentParam,
        RecipientSelectionDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      initialize(recipientSelectionSingletonModule, commonSingletonComponentParam, dependencyParam);
    }

    private void initialize(final RecipientSelectionSingletonModule recipientSelectionSingletonModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final RecipientSelectionDependency dependencyParam) {
      // This must run before the next two assignments. They capture this field when their
      // factories are created, and reading it while it is still unset would hand them null.
      this.provideRecipientSelectionResultManagerImplProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory.create(recipientSelectionSingletonModule));
      this.provideRecipientSelectionManagerProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory.create(recipientSelectionSingletonModule, provideRecipientSelectionResultManagerImplProvider));
      this.provideRecipientSelectionResultDelegateProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory.create(recipientSelectionSingletonModule, provideRecipientSelectionResultManagerImplProvider));
    }

    @Override
    public Context getContext() {
      // Not cached: each call asks the common component again, and checkNotNullFromComponent
      // throws NullPointerException if that call returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public RecipientSelectionDependency getDependency() {
      return dependency;
    }

    @Override
    public RecipientSelectionResultManager getRecipientSelectionManager() {
      // The first call creates the manager through the module, and every later call on this
      // component returns that same instance.
      return provideRecipientSelectionManagerProvider.get();
    }

    @Override
    public RecipientSelectionResultDelegate getRecipientSelectionResultDelegate() {
      // Shares the impl instance with the manager above, since both factories were given the same
      // DoubleCheck-wrapped impl provider.
      return provideRecipientSelectionResultDelegateProvider.get();
    }
  }
}
