/*
 * Dagger factory for the logger wrapper. Each get returns the module's loaderLogger result after
 * checking that it is not null. It needs only the module instance, because that binding has no
 * inputs.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger;

/**
 * Singleton scope metadata, yet this factory calls the module anew on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_LoaderLoggerFactory implements Factory<DependencyProvider<LoaderLogger>> {
  private final AttachmentsLoadingDIModule module;

  public AttachmentsLoadingDIModule_LoaderLoggerFactory(AttachmentsLoadingDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<LoaderLogger> get() {
    return loaderLogger(module);
  }

  public static AttachmentsLoadingDIModule_LoaderLoggerFactory create(AttachmentsLoadingDIModule module) {
    return new AttachmentsLoadingDIModule_LoaderLoggerFactory(module);
  }

  // Static form of get, with the same null check on the module's result.
  public static DependencyProvider<LoaderLogger> loaderLogger(AttachmentsLoadingDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.loaderLogger());
  }
}
