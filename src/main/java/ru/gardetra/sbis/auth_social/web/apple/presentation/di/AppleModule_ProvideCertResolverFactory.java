/*
 * Dagger factory for AppleModule.provideCertResolver that keeps the module and a Context provider.
 * On each get() it resolves the Context and passes it to the module, which returns a
 * SystemCertificateResolver typed as SSLCertificateResolver.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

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
public final class AppleModule_ProvideCertResolverFactory implements Factory<ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver> {
  private final AppleModule module;

  private final Provider<android.content.Context> contextProvider;

  public AppleModule_ProvideCertResolverFactory(AppleModule module, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver get() {
    // Each call resolves a Context and yields a new resolver object from the module; no result is
    // cached here.
    return provideCertResolver(module, contextProvider.get());
  }

  public static AppleModule_ProvideCertResolverFactory create(AppleModule module, Provider<android.content.Context> contextProvider) {
    return new AppleModule_ProvideCertResolverFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver provideCertResolver(AppleModule instance, android.content.Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCertResolver(context));
  }
}
