/*
 * Builds CRMAnotherOperatorController instances, taking the Fragment and view factory on each call
 * and the store factory from an injected provider. get pulls a store factory from the provider
 * each time and passes all three values to newInstance, which calls the controller constructor.
 * create is the static way the component obtains this factory.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorController_Factory {
  // Read on every get call. In DaggerCRMAnotherOperatorComponent this is a DoubleCheck provider,
  // so every controller there receives the same store factory.
  private final Provider<CRMAnotherOperatorStoreFactory> crmAnotherOperatorStoreFactoryProvider;

  public CRMAnotherOperatorController_Factory(
      Provider<CRMAnotherOperatorStoreFactory> crmAnotherOperatorStoreFactoryProvider) {
    this.crmAnotherOperatorStoreFactoryProvider = crmAnotherOperatorStoreFactoryProvider;
  }

  public static CRMAnotherOperatorController_Factory create(
      Provider<CRMAnotherOperatorStoreFactory> crmAnotherOperatorStoreFactoryProvider) {
    return new CRMAnotherOperatorController_Factory(crmAnotherOperatorStoreFactoryProvider);
  }

  public static CRMAnotherOperatorController newInstance(Fragment fragment,
      Function1<? super View, ? extends CRMAnotherOperatorView> viewFactory,
      CRMAnotherOperatorStoreFactory crmAnotherOperatorStoreFactory) {
    return new CRMAnotherOperatorController(fragment, viewFactory, crmAnotherOperatorStoreFactory);
  }

  public CRMAnotherOperatorController get(Fragment fragment,
      Function1<? super View, ? extends CRMAnotherOperatorView> viewFactory) {
    // The provider is queried only when a controller is built, not when this factory is
    // constructed.
    return newInstance(fragment, viewFactory, crmAnotherOperatorStoreFactoryProvider.get());
  }
}
