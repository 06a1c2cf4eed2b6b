/*
 * Dagger factory for SubscriptionManager. Each get takes an EventManagerServiceSubscriber from its
 * provider and passes it to the module, which wraps it in a new SubscriptionManager. The result is
 * checked for null. AttachmentsLoadingManagerImpl receives this manager and subscribes to the
 * user-change event through it.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * Singleton scope metadata. The factory keeps no instance and calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final AttachmentsLoadingDIModule module;

  // A provider, not a value, so the subscriber binding is resolved only when get runs.
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public AttachmentsLoadingDIModule_SubscriptionManagerFactory(AttachmentsLoadingDIModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static AttachmentsLoadingDIModule_SubscriptionManagerFactory create(AttachmentsLoadingDIModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new AttachmentsLoadingDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static SubscriptionManager subscriptionManager(AttachmentsLoadingDIModule instance, EventManagerServiceSubscriber subscriber) {
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
