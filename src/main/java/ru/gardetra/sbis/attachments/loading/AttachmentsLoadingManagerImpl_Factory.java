/*
 * Dagger factory for AttachmentsLoadingManagerImpl. It holds one Provider per constructor argument
 * and, on each get, builds a new manager from their current values. create only wraps the five
 * providers. newInstance calls the constructor directly with ready values, so a caller holding the
 * objects needs no providers. The factory keeps no instance, so repeated get calls give distinct
 * managers.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * Empty scope and qualifier metadata: the manager has no scope annotation, and its arguments carry
 * no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingManagerImpl_Factory implements Factory<AttachmentsLoadingManagerImpl> {
  // The factory stores providers, not their values, so each get reads every argument afresh.
  private final Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

  private final Provider<LoadErrorMessageProvider> loadErrorMessageProviderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AttachmentsLoadingManagerImpl_Factory(Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider, Provider<LoadErrorMessageProvider> loadErrorMessageProviderProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.contentStorageApiProvider = contentStorageApiProvider;
    this.loadErrorMessageProviderProvider = loadErrorMessageProviderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  // Calls each of the five providers once and passes the results in constructor order.
  @Override
  public AttachmentsLoadingManagerImpl get() {
    return newInstance(fileLoaderProvider.get(), fileUriUtilProvider.get(), contentStorageApiProvider.get(), loadErrorMessageProviderProvider.get(), subscriptionManagerProvider.get());
  }

  // Static entry point for building the factory. It only stores the providers and resolves nothing
  // yet.
  public static AttachmentsLoadingManagerImpl_Factory create(Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider, Provider<LoadErrorMessageProvider> loadErrorMessageProviderProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AttachmentsLoadingManagerImpl_Factory(fileLoaderProvider, fileUriUtilProvider, contentStorageApiProvider, loadErrorMessageProviderProvider, subscriptionManagerProvider);
  }

  // Builds the manager from ready values, bypassing the providers.
  public static AttachmentsLoadingManagerImpl newInstance(DependencyProvider<FileLoaderApi> fileLoader, FileUriUtil fileUriUtil, DependencyProvider<ContentStorageApi> contentStorageApi, LoadErrorMessageProvider loadErrorMessageProvider, SubscriptionManager subscriptionManager) {
    return new AttachmentsLoadingManagerImpl(fileLoader, fileUriUtil, contentStorageApi, loadErrorMessageProvider, subscriptionManager);
  }
}
