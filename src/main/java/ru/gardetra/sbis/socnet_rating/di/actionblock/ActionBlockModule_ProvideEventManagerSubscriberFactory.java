/*
 * Dagger Factory that yields the module's EventManagerServiceSubscriber. get() passes the held
 * module to the static provideEventManagerSubscriber, which callers can also use with any module
 * instance.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final ActionBlockModule module;

  public ActionBlockModule_ProvideEventManagerSubscriberFactory(ActionBlockModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module);
  }

  public static ActionBlockModule_ProvideEventManagerSubscriberFactory create(ActionBlockModule module) {
    return new ActionBlockModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(ActionBlockModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // subscriber fails at injection rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
