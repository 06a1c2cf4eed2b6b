/*
 * Dagger Factory for AuthWebClient. It keeps a Provider of SSLCertificateResolver, and on each
 * get() it pulls a resolver and builds a new client around it. A client's onRedirect starts as
 * null, so no redirect is intercepted until the holder sets it.
 */
package ru.gardetra.sbis.login.common.utils.web;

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
public final class AuthWebClient_Factory implements Factory<AuthWebClient> {
  private final Provider<ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver> certResolverProvider;

  public AuthWebClient_Factory(Provider<ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver> certResolverProvider) {
    this.certResolverProvider = certResolverProvider;
  }

  @Override
  public AuthWebClient get() {
    // Each call yields a separate client, so an onRedirect set on one client does not reach
    // another.
    return newInstance(certResolverProvider.get());
  }

  public static AuthWebClient_Factory create(Provider<ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver> certResolverProvider) {
    return new AuthWebClient_Factory(certResolverProvider);
  }

  public static AuthWebClient newInstance(ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver certResolver) {
    return new AuthWebClient(certResolver);
  }
}
