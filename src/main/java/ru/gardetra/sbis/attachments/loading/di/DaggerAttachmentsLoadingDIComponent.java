/*
 * Assembles the attachments-loading object graph with Dagger. The caller configures a `Builder`
 * with a `CommonSingletonComponent`, an `AttachmentsLoadingDependencies` and, optionally, an
 * `AttachmentsLoadingDIModule`, then calls `build()`. The resulting component wires a chain of
 * providers once, in its constructor. Providers wrapped in `DoubleCheck` create their object on
 * the first `get` and reuse it for the life of that component. Some accessors skip the providers
 * and ask the common component or the dependencies directly on every call.
 */
package ru.gardetra.sbis.attachments.loading.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependencies;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl_Factory;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider_Factory;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl_Factory;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * The class cannot be instantiated, and `builder()` is its only entry point; each built component
 * keeps its own set of cached objects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentsLoadingDIComponent {
  private DaggerAttachmentsLoadingDIComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This is optional, unlike the other two fields: `build()` fills it with a default module when
     * it is left unset.
     */
    private AttachmentsLoadingDIModule attachmentsLoadingDIModule;

    private AttachmentsLoadingDependencies attachmentsLoadingDependencies;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with a `NullPointerException` rather than at `build()`. Calling
     * the setter again replaces the earlier value.
     */
    public Builder attachmentsLoadingDIModule(AttachmentsLoadingDIModule attachmentsLoadingDIModule) {
      this.attachmentsLoadingDIModule = Preconditions.checkNotNull(attachmentsLoadingDIModule);
      return this;
    }

    public Builder attachmentsLoadingDependencies(AttachmentsLoadingDependencies attachmentsLoadingDependencies) {
      this.attachmentsLoadingDependencies = Preconditions.checkNotNull(attachmentsLoadingDependencies);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    /**
     * The common component is checked before the dependencies, so if both are missing the
     * `IllegalStateException` names `CommonSingletonComponent`. The default module is stored in
     * the field, so a second `build()` on the same builder yields a new component that shares that
     * module instance but none of the cached objects.
     */
    public AttachmentsLoadingDIComponent build() {
      if (attachmentsLoadingDIModule == null) {
        this.attachmentsLoadingDIModule = new AttachmentsLoadingDIModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(attachmentsLoadingDependencies, AttachmentsLoadingDependencies.class);
      return new AttachmentsLoadingDIComponentImpl(attachmentsLoadingDIModule, commonSingletonComponent, attachmentsLoadingDependencies);
    }
  }

  public static final class AttachmentsLoadingDIComponentImpl implements AttachmentsLoadingDIComponent {
    private final AttachmentsLoadingDIComponentImpl attachmentsLoadingDIComponentImpl = this;

    /**
     * These provider fields are assigned exactly once, by `initialize`, and are not reassigned
     * afterwards.
     */
    private Provider<Context> getContextProvider;

    private Provider<FileInteractor> provideFileInteractorProvider;

    private Provider<UriToStreamResolverImpl> uriToStreamResolverImplProvider;

    private Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

    private Provider<DependencyProvider<LoaderLogger>> loaderLoggerProvider;

    private Provider<FileUriUtil> getFileUriUtilProvider;

    private Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<LoadErrorMessageProvider> loadErrorMessageProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<AttachmentsLoadingManagerImpl> attachmentsLoadingManagerImplProvider;

    private Provider<AttachmentsLoadingManager> asAttachmentsLoadingManagerProvider;

    /**
     * This field serves `context()` and `resourceProvider()`, which read straight from the common
     * component instead of through the wrapper providers.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * `sbisExternalStorage()` is the only reader of this field; no provider is built from it.
     */
    private final AttachmentsLoadingDependencies attachmentsLoadingDependencies;

    private AttachmentsLoadingDIComponentImpl(AttachmentsLoadingDIModule attachmentsLoadingDIModuleParam, CommonSingletonComponent commonSingletonComponentParam, AttachmentsLoadingDependencies attachmentsLoadingDependenciesParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.attachmentsLoadingDependencies = attachmentsLoadingDependenciesParam;

      // This runs after both final fields are set, although `initialize` works from its parameters
      // rather than from these fields.
      initialize(attachmentsLoadingDIModuleParam, commonSingletonComponentParam, attachmentsLoadingDependenciesParam);

    }

    /**
     * Each provider is created after every provider it takes, so this order must follow the
     * dependency chain. For example, the subscription manager needs the subscriber, and the
     * loading manager needs the subscription manager and four others. Providers without
     * `DoubleCheck` (the resolver, the error-message provider and the manager implementation) do
     * not cache anything themselves.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsLoadingDIModule attachmentsLoadingDIModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final AttachmentsLoadingDependencies attachmentsLoadingDependenciesParam) {
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // Being cached, the same file interactor is returned by every `fileInteractor()` call on
      // this component.
      this.provideFileInteractorProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_ProvideFileInteractorFactory.create(attachmentsLoadingDIModuleParam, getContextProvider));
      this.uriToStreamResolverImplProvider = UriToStreamResolverImpl_Factory.create(getContextProvider);
      // The file loader takes the uncached resolver provider, but the loader itself is cached, so
      // it is created only once per component.
      this.fileLoaderProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_FileLoaderFactory.create(attachmentsLoadingDIModuleParam, uriToStreamResolverImplProvider));
      this.loaderLoggerProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_LoaderLoggerFactory.create(attachmentsLoadingDIModuleParam));
      this.getFileUriUtilProvider = new GetFileUriUtilProvider(commonSingletonComponentParam);
      this.contentStorageApiProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_ContentStorageApiFactory.create(attachmentsLoadingDIModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      this.loadErrorMessageProvider = LoadErrorMessageProvider_Factory.create(getResourceProvider);
      this.eventManagerServiceSubscriberProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory.create(attachmentsLoadingDIModuleParam, getContextProvider));
      this.subscriptionManagerProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_SubscriptionManagerFactory.create(attachmentsLoadingDIModuleParam, eventManagerServiceSubscriberProvider));
      this.attachmentsLoadingManagerImplProvider = AttachmentsLoadingManagerImpl_Factory.create(fileLoaderProvider, getFileUriUtilProvider, contentStorageApiProvider, loadErrorMessageProvider, subscriptionManagerProvider);
      // The raw cast lets the `Provider<AttachmentsLoadingManagerImpl>` serve as a
      // `Provider<AttachmentsLoadingManager>`. The implementation provider is used nowhere else,
      // so every manager request goes through this cache and receives one shared instance.
      this.asAttachmentsLoadingManagerProvider = DoubleCheck.provider((Provider) attachmentsLoadingManagerImplProvider);
    }

    @Override
    public Context context() {
      // `checkNotNullFromComponent` throws a `NullPointerException` if the common component
      // returns null. The value is read on every call and never cached.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public DependencyProvider<FileLoaderApi> getFileLoader() {
      // The first call builds the loader, which also pulls in the resolver and the context; later
      // calls return that same object.
      return fileLoaderProvider.get();
    }

    @Override
    public DependencyProvider<LoaderLogger> getLoaderLogger() {
      return loaderLoggerProvider.get();
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public SbisExternalStorage sbisExternalStorage() {
      // The storage is fetched from the dependencies on every call, with the same null check as
      // the other pass-through accessors.
      return Preconditions.checkNotNullFromComponent(attachmentsLoadingDependencies.getExternalStorage());
    }

    @Override
    public FileInteractor fileInteractor() {
      return provideFileInteractorProvider.get();
    }

    @Override
    public AttachmentsLoadingManager getLoadingManager() {
      // The first call builds the manager and, in turn, lazily creates the cached file loader,
      // content storage API, subscriber and subscription manager it needs.
      return asAttachmentsLoadingManagerProvider.get();
    }

    /**
     * This adapter turns the common component's getter into a `Provider` so factories can take it.
     * Each `get` reads the context again and rejects null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetFileUriUtilProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public FileUriUtil get() {
        // This value is fetched on every `get`, with no caching, and a null result throws.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        // This is the same pass-through as `resourceProvider()`, but in provider form for
        // `LoadErrorMessageProvider_Factory`.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }
  }
}
