/*
 * Dagger factory that obtains the screen's operator mapper from the module. get() and the static
 * provide method both call the module's provideCRMAnotherOperatorMapper(), and the result goes
 * through checkNotNullFromProvides, so a null from the module fails here instead of reaching the
 * list code.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorMapper;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideCRMAnotherOperatorMapperFactory implements Factory<CRMAnotherOperatorMapper> {
  private final CRMAnotherOperatorModule module;

  public CRMAnotherOperatorModule_ProvideCRMAnotherOperatorMapperFactory(CRMAnotherOperatorModule module) {
    this.module = module;
  }

  @Override
  public CRMAnotherOperatorMapper get() {
    return provideCRMAnotherOperatorMapper(module);
  }

  public static CRMAnotherOperatorModule_ProvideCRMAnotherOperatorMapperFactory create(CRMAnotherOperatorModule module) {
    return new CRMAnotherOperatorModule_ProvideCRMAnotherOperatorMapperFactory(module);
  }

  public static CRMAnotherOperatorMapper provideCRMAnotherOperatorMapper(CRMAnotherOperatorModule instance) {
    // A null return from the module throws at injection time. The static form lets generated
    // components call the module without creating this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMAnotherOperatorMapper());
  }
}
