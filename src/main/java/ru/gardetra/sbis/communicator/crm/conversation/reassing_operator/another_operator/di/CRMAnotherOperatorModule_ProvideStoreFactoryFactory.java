/*
 * Dagger factory that supplies the MVIKotlin StoreFactory, the type the store factory binding
 * requests, from the module's provideStoreFactory().
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CRMAnotherOperatorModule module;

  public CRMAnotherOperatorModule_ProvideStoreFactoryFactory(CRMAnotherOperatorModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every get(), so the module decides whether the same StoreFactory comes
    // back each time.
    return provideStoreFactory(module);
  }

  public static CRMAnotherOperatorModule_ProvideStoreFactoryFactory create(CRMAnotherOperatorModule module) {
    return new CRMAnotherOperatorModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CRMAnotherOperatorModule instance) {
    // Rejects a null from the module at injection time, before anything can call create on it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
