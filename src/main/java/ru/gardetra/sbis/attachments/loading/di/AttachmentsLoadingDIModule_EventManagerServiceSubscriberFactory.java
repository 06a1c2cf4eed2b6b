/*
 * Dagger factory for EventManagerServiceSubscriber. Each get reads a Context from its provider and
 * passes it to the module's eventManagerServiceSubscriber method, then returns the subscriber the
 * module makes. If the module returns null, checkNotNullFromProvides throws NullPointerException.
 * The static method lets callers reach the module without building a factory.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

/**
 * Singleton scope metadata. This factory calls the module anew on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final AttachmentsLoadingDIModule module;

  // The Context is fetched on every get, just before the module call.
  private final Provider<Context> contextProvider;

  public AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return eventManagerServiceSubscriber(module, contextProvider.get());
  }

  public static AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory create(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    return new AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory(module, contextProvider);
  }

  // Builds nothing itself. It only checks the module's result for null.
  public static EventManagerServiceSubscriber eventManagerServiceSubscriber(AttachmentsLoadingDIModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.eventManagerServiceSubscriber(context));
  }
}
