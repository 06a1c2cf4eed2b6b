/*
 * Dagger factory for LogPackageService that needs only the module. Each get() returns a new
 * service over the default package directory.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideLogPackageServiceFactory implements Factory<LogPackageService> {
  private final LogModule module;

  public LogModule_ProvideLogPackageServiceFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public LogPackageService get() {
    // Separate instances still share the process-wide change stream, so none of them misses
    // updates.
    return provideLogPackageService(module);
  }

  public static LogModule_ProvideLogPackageServiceFactory create(LogModule module) {
    return new LogModule_ProvideLogPackageServiceFactory(module);
  }

  public static LogPackageService provideLogPackageService(LogModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLogPackageService());
  }
}
