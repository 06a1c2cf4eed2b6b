/*
 * Supplies a BaseSliderManager for dependency injection by resolving six dependencies from
 * Providers and passing them, with the module, to CollectionSliderManagerDIModule.sliderManager.
 * The constructor and create only store references, and nothing is resolved until get() runs.
 * get() pulls each provider and delegates to the static sliderManager, which can also be called
 * directly with already-resolved values and rejects a null result.
 */
package ru.gardetra.sbis.viewer.slider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

import ru.gardetra.sbis.crud3.CollectionViewModel;
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs;
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory;
import ru.gardetra.sbis.viewer.slider.presentation.manager.BaseSliderManager;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory;

/**
 * The scope named here is only recorded as metadata; get() below does no caching itself.
 */
@ScopeMetadata("ru.gardetra.sbis.viewer.slider.di.ViewerSliderScope")
@QualifierMetadata
@DaggerGenerated
public final class CollectionSliderManagerDIModule_SliderManagerFactory implements Factory<BaseSliderManager> {
  /**
   * Module instance whose sliderManager method actually builds the manager; the same instance
   * serves every get() call.
   */
  private final CollectionSliderManagerDIModule module;

  /**
   * Each provider field is read once per get() call, so a provider that creates new objects hands
   * in fresh inputs every time.
   */
  private final Provider<List<? extends ViewerFacade>> viewerFacadesProvider;

  private final Provider<StubThumbnailParamsFactory> stubStubThumbnailParamsFactoryProvider;

  private final Provider<ThumbnailListDisplayArgs> thumbnailListDisplayArgsProvider;

  private final Provider<ThumbnailListConfigFactory> thumbnailListConfigFactoryProvider;

  private final Provider<ViewerArgsSource.Collection> sourceProvider;

  private final Provider<CollectionViewModel<Unit, ViewerArgs>> collectionVMProvider;

  /**
   * Stores the references without null checks and without calling any provider, so building the
   * factory never triggers dependency creation.
   */
  public CollectionSliderManagerDIModule_SliderManagerFactory(
      CollectionSliderManagerDIModule module,
      Provider<List<? extends ViewerFacade>> viewerFacadesProvider,
      Provider<StubThumbnailParamsFactory> stubStubThumbnailParamsFactoryProvider,
      Provider<ThumbnailListDisplayArgs> thumbnailListDisplayArgsProvider,
      Provider<ThumbnailListConfigFactory> thumbnailListConfigFactoryProvider,
      Provider<ViewerArgsSource.Collection> sourceProvider,
      Provider<CollectionViewModel<Unit, ViewerArgs>> collectionVMProvider) {
    this.module = module;
    this.viewerFacadesProvider = viewerFacadesProvider;
    this.stubStubThumbnailParamsFactoryProvider = stubStubThumbnailParamsFactoryProvider;
    this.thumbnailListDisplayArgsProvider = thumbnailListDisplayArgsProvider;
    this.thumbnailListConfigFactoryProvider = thumbnailListConfigFactoryProvider;
    this.sourceProvider = sourceProvider;
    this.collectionVMProvider = collectionVMProvider;
  }

  /**
   * Forwards to the constructor unchanged; arguments must keep the same order as the fields.
   */
  public static CollectionSliderManagerDIModule_SliderManagerFactory create(
      CollectionSliderManagerDIModule module,
      Provider<List<? extends ViewerFacade>> viewerFacadesProvider,
      Provider<StubThumbnailParamsFactory> stubStubThumbnailParamsFactoryProvider,
      Provider<ThumbnailListDisplayArgs> thumbnailListDisplayArgsProvider,
      Provider<ThumbnailListConfigFactory> thumbnailListConfigFactoryProvider,
      Provider<ViewerArgsSource.Collection> sourceProvider,
      Provider<CollectionViewModel<Unit, ViewerArgs>> collectionVMProvider) {
    return new CollectionSliderManagerDIModule_SliderManagerFactory(module, viewerFacadesProvider, stubStubThumbnailParamsFactoryProvider, thumbnailListDisplayArgsProvider, thumbnailListConfigFactoryProvider, sourceProvider, collectionVMProvider);
  }

  /**
   * Static so callers that already hold resolved values can build a manager without providers; it
   * is the single place that calls the module.
   */
  public static BaseSliderManager sliderManager(CollectionSliderManagerDIModule module,
      List<? extends ViewerFacade> viewerFacades,
      StubThumbnailParamsFactory stubThumbnailParamsFactory,
      ThumbnailListDisplayArgs thumbnailListDisplayArgs,
      ThumbnailListConfigFactory thumbnailListConfigFactory, ViewerArgsSource.Collection source,
      CollectionViewModel<Unit, ViewerArgs> collectionVM) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(module.sliderManager(viewerFacades, stubThumbnailParamsFactory, thumbnailListDisplayArgs, thumbnailListConfigFactory, source, collectionVM));
  }

  @Override
  public BaseSliderManager get() {
    // Java evaluates arguments left to right, so viewerFacadesProvider is queried first and
    // collectionVMProvider last; each call builds a new manager, and any reuse must happen outside
    // this class.
    return sliderManager(module, viewerFacadesProvider.get(), stubStubThumbnailParamsFactoryProvider.get(), thumbnailListDisplayArgsProvider.get(), thumbnailListConfigFactoryProvider.get(), sourceProvider.get(), collectionVMProvider.get());
  }
}
