/*
 * Supplies an ImageSelectorHelper from NomenclatureDiModule.provideImageSelectorHelper. Its inputs
 * are the FileUriUtil, MediaSelectionFeature and ResourceProvider returned by three providers.
 * Each get reads all three providers and calls the module again. The factory holds no instance
 * itself, so keeping a single helper is left to whatever holds the factory.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The scope metadata marks this binding as a singleton. Nothing in this class enforces that,
 * because get builds a new helper on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureDiModule_ProvideImageSelectorHelperFactory implements Factory<ImageSelectorHelper> {
  private final NomenclatureDiModule module;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<MediaSelectionFeature> mediaSelectionFeatureProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public NomenclatureDiModule_ProvideImageSelectorHelperFactory(NomenclatureDiModule module, Provider<FileUriUtil> fileUriUtilProvider, Provider<MediaSelectionFeature> mediaSelectionFeatureProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.mediaSelectionFeatureProvider = mediaSelectionFeatureProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ImageSelectorHelper get() {
    // The providers are read in parameter order: file URI utility, media selection feature,
    // resource provider.
    return provideImageSelectorHelper(module, fileUriUtilProvider.get(), mediaSelectionFeatureProvider.get(), resourceProviderProvider.get());
  }

  public static NomenclatureDiModule_ProvideImageSelectorHelperFactory create(NomenclatureDiModule module, Provider<FileUriUtil> fileUriUtilProvider, Provider<MediaSelectionFeature> mediaSelectionFeatureProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new NomenclatureDiModule_ProvideImageSelectorHelperFactory(module, fileUriUtilProvider, mediaSelectionFeatureProvider, resourceProviderProvider);
  }

  public static ImageSelectorHelper provideImageSelectorHelper(NomenclatureDiModule instance, FileUriUtil fileUriUtil, MediaSelectionFeature mediaSelectionFeature, ResourceProvider resourceProvider) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // helper's users.
    return Preconditions.checkNotNullFromProvides(instance.provideImageSelectorHelper(fileUriUtil, mediaSelectionFeature, resourceProvider));
  }
}
