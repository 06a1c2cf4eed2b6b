/*
 * Dagger factory for the filter holder that keeps the current search query. The store reads this
 * query for its initial state and writes it on every Search intent. get() resolves the params
 * provider, passes the params to the module's provideFilterHolder and null-checks the result.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorFilterHolder;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideFilterHolderFactory implements Factory<CRMAnotherOperatorFilterHolder> {
  private final CRMAnotherOperatorModule module;

  // Screen parameters supplied by the component; the module builds the holder from them.
  private final Provider<CRMAnotherOperatorParams> paramsProvider;

  public CRMAnotherOperatorModule_ProvideFilterHolderFactory(CRMAnotherOperatorModule module,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CRMAnotherOperatorFilterHolder get() {
    // Each get() invokes the module again with freshly resolved params.
    return provideFilterHolder(module, paramsProvider.get());
  }

  public static CRMAnotherOperatorModule_ProvideFilterHolderFactory create(CRMAnotherOperatorModule module,
      Provider<CRMAnotherOperatorParams> paramsProvider) {
    return new CRMAnotherOperatorModule_ProvideFilterHolderFactory(module, paramsProvider);
  }

  public static CRMAnotherOperatorFilterHolder provideFilterHolder(CRMAnotherOperatorModule instance, CRMAnotherOperatorParams params) {
    // Static form for generated components; it throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterHolder(params));
  }
}
