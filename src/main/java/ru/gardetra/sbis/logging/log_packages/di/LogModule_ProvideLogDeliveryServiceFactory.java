/*
 * Dagger factory for LogDeliveryService that needs nothing but the module. Each get() asks
 * LogModule for a LocalLogDeliveryService backed by a fresh LogPackageService.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideLogDeliveryServiceFactory implements Factory<LogDeliveryService> {
  private final LogModule module;

  public LogModule_ProvideLogDeliveryServiceFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public LogDeliveryService get() {
    // No caching, so every call returns a separate service instance.
    return provideLogDeliveryService(module);
  }

  public static LogModule_ProvideLogDeliveryServiceFactory create(LogModule module) {
    return new LogModule_ProvideLogDeliveryServiceFactory(module);
  }

  public static LogDeliveryService provideLogDeliveryService(LogModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLogDeliveryService());
  }
}
