/*
 * Provides the ResourceProvider by passing an Android Context to the providerResourceProvider
 * method of EsiaModule. get resolves the Context from contextProvider on each call and forwards it
 * to the static providerResourceProvider. That static method is the only place the module is
 * called here, and it throws via checkNotNullFromProvides if the module hands back null.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsiaModule_ProviderResourceProviderFactory implements Factory<ru.gardetra.sbis.common.util.ResourceProvider> {
  private final EsiaModule module;

  private final Provider<android.content.Context> contextProvider;

  public EsiaModule_ProviderResourceProviderFactory(EsiaModule module, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.common.util.ResourceProvider get() {
    // The Context is taken per call rather than stored, so this factory holds only the module and
    // the provider.
    return providerResourceProvider(module, contextProvider.get());
  }

  public static EsiaModule_ProviderResourceProviderFactory create(EsiaModule module, Provider<android.content.Context> contextProvider) {
    return new EsiaModule_ProviderResourceProviderFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.common.util.ResourceProvider providerResourceProvider(EsiaModule instance, android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerResourceProvider(context));
  }
}
