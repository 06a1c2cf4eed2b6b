/*
 * Dagger factory that assembles the screen's store factory from the module plus five dependencies.
 * Each field holds a provider rather than an instance. get() resolves every provider once, in
 * declaration order, and hands the results to the module's provideCRMAnotherOperatorStoreFactory,
 * whose return is checked for null. Because get() pulls values from the providers on each call,
 * whether the store factory shares its list component, filter holder and interactor with other
 * bindings depends on how the component scopes those providers.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorFilterHolder;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStoreFactory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorListComponentFactory;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory implements Factory<CRMAnotherOperatorStoreFactory> {
  private final CRMAnotherOperatorModule module;

  // Supplies the MVIKotlin StoreFactory that the built store factory delegates to when it creates
  // the store.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CRMAnotherOperatorListComponentFactory> listComponentFactoryProvider;

  private final Provider<CRMAnotherOperatorFilterHolder> filterHolderProvider;

  private final Provider<CRMAnotherOperatorInteractor> interactorProvider;

  // Supplies the screen parameters; the filter holder binding requests the same params type.
  private final Provider<CRMAnotherOperatorParams> paramsProvider;

  public CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory(CRMAnotherOperatorModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CRMAnotherOperatorListComponentFactory> listComponentFactoryProvider,
      Provider<CRMAnotherOperatorFilterHolder> filterHolderProvider,
      Provider<CRMAnotherOperatorInteractor> interactorProvider,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.filterHolderProvider = filterHolderProvider;
    this.interactorProvider = interactorProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CRMAnotherOperatorStoreFactory get() {
    // Dependencies are resolved here, not inside the store factory, so a failure while building
    // any of them surfaces at this get() call.
    return provideCRMAnotherOperatorStoreFactory(module, storeFactoryProvider.get(), listComponentFactoryProvider.get(), filterHolderProvider.get(), interactorProvider.get(), paramsProvider.get());
  }

  // Only stores the providers; nothing is built until get().
  public static CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory create(CRMAnotherOperatorModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CRMAnotherOperatorListComponentFactory> listComponentFactoryProvider,
      Provider<CRMAnotherOperatorFilterHolder> filterHolderProvider,
      Provider<CRMAnotherOperatorInteractor> interactorProvider,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    return new CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory(module, storeFactoryProvider, listComponentFactoryProvider, filterHolderProvider, interactorProvider, paramsProvider);
  }

  public static CRMAnotherOperatorStoreFactory provideCRMAnotherOperatorStoreFactory(CRMAnotherOperatorModule instance, StoreFactory storeFactory, CRMAnotherOperatorListComponentFactory listComponentFactory, CRMAnotherOperatorFilterHolder filterHolder, CRMAnotherOperatorInteractor interactor, CRMAnotherOperatorParams params) {
    // Argument order must match the module method's parameter list. A null result throws through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMAnotherOperatorStoreFactory(storeFactory, listComponentFactory, filterHolder, interactor, params));
  }
}
