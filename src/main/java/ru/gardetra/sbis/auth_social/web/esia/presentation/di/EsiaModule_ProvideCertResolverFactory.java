/*
 * Provides the SSL certificate resolver by passing an Android Context to the provideCertResolver
 * method of EsiaModule. The Context comes from contextProvider at the moment get runs. The static
 * provideCertResolver is the single path that calls the module, and it turns a null result into an
 * immediate failure via checkNotNullFromProvides.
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
public final class EsiaModule_ProvideCertResolverFactory implements Factory<ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver> {
  private final EsiaModule module;

  private final Provider<android.content.Context> contextProvider;

  public EsiaModule_ProvideCertResolverFactory(EsiaModule module, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver get() {
    // The context is resolved on every call, so the resolver gets whatever Context the provider
    // returns at that moment.
    return provideCertResolver(module, contextProvider.get());
  }

  public static EsiaModule_ProvideCertResolverFactory create(EsiaModule module, Provider<android.content.Context> contextProvider) {
    return new EsiaModule_ProvideCertResolverFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver provideCertResolver(EsiaModule instance, android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertResolver(context));
  }
}
