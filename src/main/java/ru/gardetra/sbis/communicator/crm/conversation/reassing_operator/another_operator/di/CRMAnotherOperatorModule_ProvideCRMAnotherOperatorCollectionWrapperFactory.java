/*
 * Dagger factory for the operator collection wrapper. It holds the module and providers for the
 * operator collection provider and the filter holder. On each get() it pulls both and calls the
 * module through the static helper at the bottom. The factory caches nothing: every get() asks the
 * providers and the module again. Whatever caching the scope named in the metadata implies is left
 * to the component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorFilterHolder;
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideCRMAnotherOperatorCollectionWrapperFactory implements Factory<CRMAnotherOperatorCollectionWrapper> {
  private final CRMAnotherOperatorModule module;

  // Supplies the DependencyProvider wrapper, not the OperatorCollectionProvider itself.
  private final Provider<DependencyProvider<OperatorCollectionProvider>> operatorCollectionProviderProvider;

  private final Provider<CRMAnotherOperatorFilterHolder> filterHolderProvider;

  public CRMAnotherOperatorModule_ProvideCRMAnotherOperatorCollectionWrapperFactory(CRMAnotherOperatorModule module,
      Provider<DependencyProvider<OperatorCollectionProvider>> operatorCollectionProviderProvider,
      Provider<CRMAnotherOperatorFilterHolder> filterHolderProvider) {
    this.module = module;
    this.operatorCollectionProviderProvider = operatorCollectionProviderProvider;
    this.filterHolderProvider = filterHolderProvider;
  }

  @Override
  public CRMAnotherOperatorCollectionWrapper get() {
    // Example: two get() calls build two wrappers, each from whatever the two providers return at
    // that moment.
    return provideCRMAnotherOperatorCollectionWrapper(module, operatorCollectionProviderProvider.get(), filterHolderProvider.get());
  }

  // Only stores the arguments; nothing is resolved until get() is called.
  public static CRMAnotherOperatorModule_ProvideCRMAnotherOperatorCollectionWrapperFactory create(CRMAnotherOperatorModule module,
      Provider<DependencyProvider<OperatorCollectionProvider>> operatorCollectionProviderProvider,
      Provider<CRMAnotherOperatorFilterHolder> filterHolderProvider) {
    return new CRMAnotherOperatorModule_ProvideCRMAnotherOperatorCollectionWrapperFactory(module, operatorCollectionProviderProvider, filterHolderProvider);
  }

  public static CRMAnotherOperatorCollectionWrapper provideCRMAnotherOperatorCollectionWrapper(CRMAnotherOperatorModule instance, DependencyProvider<OperatorCollectionProvider> operatorCollectionProvider, CRMAnotherOperatorFilterHolder filterHolder) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches whoever
    // depends on the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMAnotherOperatorCollectionWrapper(operatorCollectionProvider, filterHolder));
  }
}
