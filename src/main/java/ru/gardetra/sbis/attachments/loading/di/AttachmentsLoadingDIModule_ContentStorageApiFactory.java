/*
 * Dagger factory for the content storage wrapper. Each get calls the module's contentStorageApi
 * method and returns its result. checkNotNullFromProvides throws NullPointerException if the
 * module returns null, because the binding is not nullable.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;

/**
 * Singleton scope metadata. This factory keeps no instance itself and calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_ContentStorageApiFactory implements Factory<DependencyProvider<ContentStorageApi>> {
  private final AttachmentsLoadingDIModule module;

  public AttachmentsLoadingDIModule_ContentStorageApiFactory(AttachmentsLoadingDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ContentStorageApi> get() {
    return contentStorageApi(module);
  }

  public static AttachmentsLoadingDIModule_ContentStorageApiFactory create(AttachmentsLoadingDIModule module) {
    return new AttachmentsLoadingDIModule_ContentStorageApiFactory(module);
  }

  // Static form used without a factory object. It performs the same null check.
  public static DependencyProvider<ContentStorageApi> contentStorageApi(AttachmentsLoadingDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.contentStorageApi());
  }
}
