/*
 * Dagger Factory for SubscriptionManager. get() takes an EventManagerServiceSubscriber from its
 * provider and passes it to ActionBlockModule.provideSubscriptionManager, which wraps it in a new
 * manager on each call. When that provider is the module's own, which returns one subscriber,
 * successive managers differ but share it.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final ActionBlockModule module;

  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public ActionBlockModule_ProvideSubscriptionManagerFactory(ActionBlockModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber provider is asked once per get(), before the module method runs.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static ActionBlockModule_ProvideSubscriptionManagerFactory create(ActionBlockModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new ActionBlockModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(ActionBlockModule instance, EventManagerServiceSubscriber subscriber) {
    // Throws NullPointerException if the module returns a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
