/*
 * Fills a NomenclatureFragment's injectable members from one Provider per member. The static
 * create and the constructor take the providers in the same order; injectMembers then calls get()
 * on each provider once per call and hands the value to the fragment. The view model goes through
 * the base fragment's injector, and every other member goes through the Kotlin setter whose Java
 * name NomenclatureFragment fixes with @set:JvmName. The static inject methods let each member be
 * set on its own without a provider.
 */
package ru.gardetra.sbis.catalog_card.nom.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract;
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter;
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper;
import ru.gardetra.sbis.catalog_card.nom.viewer.ViewerSliderIntentFactory;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class NomenclatureFragment_MembersInjector implements MembersInjector<NomenclatureFragment> {
  /**
   * Providers are kept, not values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<NomenclatureContract.ViewModel> viewModelProvider;

  private final Provider<NomenclatureRouter> routerProvider;

  private final Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProviderProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  private final Provider<ImageSelectorHelper> imageSelectorHelperProvider;

  private final Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

  /**
   * Parameters map one to one onto the fields; create passes them in this same order.
   */
  public NomenclatureFragment_MembersInjector(Provider<NomenclatureContract.ViewModel> viewModelProvider, Provider<NomenclatureRouter> routerProvider, Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProviderProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<TooltipInterface> tooltipInterfaceProvider, Provider<ImageSelectorHelper> imageSelectorHelperProvider, Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.embeddingFragmentProviderProvider = embeddingFragmentProviderProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.imageSelectorHelperProvider = imageSelectorHelperProvider;
    this.viewerSliderIntentFactoryProvider = viewerSliderIntentFactoryProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor and needs the same argument order.
   */
  public static MembersInjector<NomenclatureFragment> create(Provider<NomenclatureContract.ViewModel> viewModelProvider, Provider<NomenclatureRouter> routerProvider, Provider<NomenclatureEmbeddingFragmentProvider> embeddingFragmentProviderProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<TooltipInterface> tooltipInterfaceProvider, Provider<ImageSelectorHelper> imageSelectorHelperProvider, Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider) {
    return new NomenclatureFragment_MembersInjector(viewModelProvider, routerProvider, embeddingFragmentProviderProvider, scrollHelperProvider, tooltipInterfaceProvider, imageSelectorHelperProvider, viewerSliderIntentFactoryProvider);
  }

  /**
   * The view model is injected first, then each remaining member in field order; every call asks
   * each provider anew.
   */
  @Override
  public void injectMembers(NomenclatureFragment instance) {
    // viewModel belongs to the base fragment, so its own injector sets it.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetRouter$catalog_card_release(instance, routerProvider.get());
    // The embedding provider and viewer factory are nullable in the fragment, while router, scroll
    // helper, tooltips and image helper are lateinit there.
    injectSetEmbeddingFragmentProvider$catalog_card_release(instance, embeddingFragmentProviderProvider.get());
    injectSetScrollHelper$catalog_card_release(instance, scrollHelperProvider.get());
    injectSetTooltipInterface$catalog_card_release(instance, tooltipInterfaceProvider.get());
    injectSetImageSelectorHelper$catalog_card_release(instance, imageSelectorHelperProvider.get());
    injectSetViewerSliderIntentFactory$catalog_card_release(instance, viewerSliderIntentFactoryProvider.get());
  }

  public static void injectSetRouter$catalog_card_release(NomenclatureFragment instance, NomenclatureRouter router) {
    instance.setRouter$catalog_card_release(router);
  }

  public static void injectSetEmbeddingFragmentProvider$catalog_card_release(NomenclatureFragment instance, NomenclatureEmbeddingFragmentProvider embeddingFragmentProvider) {
    instance.setEmbeddingFragmentProvider$catalog_card_release(embeddingFragmentProvider);
  }

  public static void injectSetScrollHelper$catalog_card_release(NomenclatureFragment instance, ScrollHelper scrollHelper) {
    instance.setScrollHelper$catalog_card_release(scrollHelper);
  }

  public static void injectSetTooltipInterface$catalog_card_release(NomenclatureFragment instance, TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$catalog_card_release(tooltipInterface);
  }

  public static void injectSetImageSelectorHelper$catalog_card_release(NomenclatureFragment instance, ImageSelectorHelper imageSelectorHelper) {
    instance.setImageSelectorHelper$catalog_card_release(imageSelectorHelper);
  }

  public static void injectSetViewerSliderIntentFactory$catalog_card_release(NomenclatureFragment instance, ViewerSliderIntentFactory viewerSliderIntentFactory) {
    instance.setViewerSliderIntentFactory$catalog_card_release(viewerSliderIntentFactory);
  }
}
