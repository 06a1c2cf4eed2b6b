/*
 * Dagger factory for AppleModule.provideNetworkUtils that keeps the module and a Context provider.
 * Each get() resolves the Context and has the module build a NetworkUtils on it.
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
public final class AppleModule_ProvideNetworkUtilsFactory implements Factory<ru.gardetra.sbis.common.util.NetworkUtils> {
  private final AppleModule module;

  // Resolved per get(), so each NetworkUtils is built on the Context that this provider returns at
  // that call.
  private final Provider<android.content.Context> contextProvider;

  public AppleModule_ProvideNetworkUtilsFactory(AppleModule module, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.common.util.NetworkUtils get() {
    // No caching here: every call returns a new NetworkUtils.
    return provideNetworkUtils(module, contextProvider.get());
  }

  public static AppleModule_ProvideNetworkUtilsFactory create(AppleModule module, Provider<android.content.Context> contextProvider) {
    return new AppleModule_ProvideNetworkUtilsFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.common.util.NetworkUtils provideNetworkUtils(AppleModule instance, android.content.Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(context));
  }
}
