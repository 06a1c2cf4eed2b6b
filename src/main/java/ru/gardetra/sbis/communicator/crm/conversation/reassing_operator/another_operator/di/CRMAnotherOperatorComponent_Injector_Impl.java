/*
 * Implements Injector by forwarding each create call, with its fragment and view factory, to the
 * controller factory it wraps. That factory's result is returned unchanged. Only that delegate is
 * kept as state.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorController;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorComponent_Injector_Impl implements CRMAnotherOperatorComponent.Injector {
  private final CRMAnotherOperatorController_Factory delegateFactory;

  CRMAnotherOperatorComponent_Injector_Impl(CRMAnotherOperatorController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CRMAnotherOperatorController create(Fragment fragment,
      Function1<? super View, ? extends CRMAnotherOperatorView> viewFactory) {
    // The fragment and view factory belong to this one call and are not stored.
    return delegateFactory.get(fragment, viewFactory);
  }

  // Wraps a single Injector in an InstanceFactory, so every get() on the returned provider yields
  // that same Injector object.
  public static Provider<CRMAnotherOperatorComponent.Injector> createFactoryProvider(
      CRMAnotherOperatorController_Factory delegateFactory) {
    return InstanceFactory.create(new CRMAnotherOperatorComponent_Injector_Impl(delegateFactory));
  }
}
