/*
 * Dagger factory for the operator list component factory. It keeps the module and three providers:
 * the ViewModel store owner, the collection wrapper and the mapper. Each get() resolves all three,
 * in that order, and passes them to the module, whose result must not be null. Nothing is cached
 * here, so repeated get() calls also repeat the provider lookups and the module call.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.ViewModelStoreOwner;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorMapper;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorListComponentFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideCRMAnotherOperatorListComponentFactoryFactory implements Factory<CRMAnotherOperatorListComponentFactory> {
  private final CRMAnotherOperatorModule module;

  // Gives the owner that the list component factory is built with, the same type the component's
  // Factory receives.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // A fresh collection wrapper per get() only if this provider itself makes one; this factory just
  // passes on whatever it returns.
  private final Provider<CRMAnotherOperatorCollectionWrapper> collectionWrapperProvider;

  private final Provider<CRMAnotherOperatorMapper> mapperProvider;

  public CRMAnotherOperatorModule_ProvideCRMAnotherOperatorListComponentFactoryFactory(CRMAnotherOperatorModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<CRMAnotherOperatorCollectionWrapper> collectionWrapperProvider,
      Provider<CRMAnotherOperatorMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CRMAnotherOperatorListComponentFactory get() {
    // Example: if the wrapper provider is scoped, two get() calls build two list component
    // factories that share one wrapper.
    return provideCRMAnotherOperatorListComponentFactory(module, viewModelStoreOwnerProvider.get(), collectionWrapperProvider.get(), mapperProvider.get());
  }

  // Static creator; it only keeps the module and the three providers.
  public static CRMAnotherOperatorModule_ProvideCRMAnotherOperatorListComponentFactoryFactory create(CRMAnotherOperatorModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<CRMAnotherOperatorCollectionWrapper> collectionWrapperProvider,
      Provider<CRMAnotherOperatorMapper> mapperProvider) {
    return new CRMAnotherOperatorModule_ProvideCRMAnotherOperatorListComponentFactoryFactory(module, viewModelStoreOwnerProvider, collectionWrapperProvider, mapperProvider);
  }

  public static CRMAnotherOperatorListComponentFactory provideCRMAnotherOperatorListComponentFactory(CRMAnotherOperatorModule instance, ViewModelStoreOwner viewModelStoreOwner, CRMAnotherOperatorCollectionWrapper collectionWrapper, CRMAnotherOperatorMapper mapper) {
    // The module's result is passed through checkNotNullFromProvides, which throws on null.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMAnotherOperatorListComponentFactory(viewModelStoreOwner, collectionWrapper, mapper));
  }
}
