/*
 * Fills a FolderFragment's injected members from four providers. The view model goes through
 * AbstractFragment_MembersInjector.injectViewModel. The layout id, tooltip interface and scroll
 * helper each go through a static inject method below, which calls the matching setter on the
 * fragment. Each injectMembers call reads every provider once.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {
  private final Provider<FolderContract.ViewModel> viewModelProvider;

  private final Provider<Integer> layoutIdProvider;

  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public FolderFragment_MembersInjector(Provider<FolderContract.ViewModel> viewModelProvider,
      Provider<Integer> layoutIdProvider, Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.layoutIdProvider = layoutIdProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<FolderFragment> create(
      Provider<FolderContract.ViewModel> viewModelProvider, Provider<Integer> layoutIdProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new FolderFragment_MembersInjector(viewModelProvider, layoutIdProvider, tooltipInterfaceProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    // The view model is set first through the base-class injector, so the fragment already holds
    // it when the other three setters run.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // layoutIdProvider.get() returns an Integer that is unboxed into the int parameter, so a null
    // from that provider throws NullPointerException here.
    injectSetLayoutId$catalog_screens_release(instance, layoutIdProvider.get());
    injectSetTooltipInterface$catalog_screens_release(instance, tooltipInterfaceProvider.get());
    injectSetScrollHelper$catalog_screens_release(instance, scrollHelperProvider.get());
  }

  public static void injectSetLayoutId$catalog_screens_release(FolderFragment instance,
      int layoutId) {
    instance.setLayoutId$catalog_screens_release(layoutId);
  }

  public static void injectSetTooltipInterface$catalog_screens_release(FolderFragment instance,
      TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$catalog_screens_release(tooltipInterface);
  }

  public static void injectSetScrollHelper$catalog_screens_release(FolderFragment instance,
      ScrollHelper scrollHelper) {
    instance.setScrollHelper$catalog_screens_release(scrollHelper);
  }
}
