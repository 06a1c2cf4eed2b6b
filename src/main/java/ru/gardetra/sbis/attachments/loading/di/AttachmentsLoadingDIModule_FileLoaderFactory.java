/*
 * Dagger factory for the file loader wrapper. Each get takes a UriToStreamResolverImpl from its
 * provider and hands it to the module's fileLoader method, whose result must not be null. The
 * module builds a wrapper whose lambda captures that resolver, so the resolver passed here is the
 * one the loader later uses to read files.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

/**
 * Singleton scope metadata. The factory itself calls the module on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_FileLoaderFactory implements Factory<DependencyProvider<FileLoaderApi>> {
  private final AttachmentsLoadingDIModule module;

  // Each get asks this provider for a resolver. UriToStreamResolverImpl has no scope, so its own
  // factory makes a new one each time.
  private final Provider<UriToStreamResolverImpl> resolverProvider;

  public AttachmentsLoadingDIModule_FileLoaderFactory(AttachmentsLoadingDIModule module, Provider<UriToStreamResolverImpl> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DependencyProvider<FileLoaderApi> get() {
    return fileLoader(module, resolverProvider.get());
  }

  public static AttachmentsLoadingDIModule_FileLoaderFactory create(AttachmentsLoadingDIModule module, Provider<UriToStreamResolverImpl> resolverProvider) {
    return new AttachmentsLoadingDIModule_FileLoaderFactory(module, resolverProvider);
  }

  // Throws NullPointerException if the module returns a null wrapper.
  public static DependencyProvider<FileLoaderApi> fileLoader(AttachmentsLoadingDIModule instance, UriToStreamResolverImpl resolver) {
    return Preconditions.checkNotNullFromProvides(instance.fileLoader(resolver));
  }
}
