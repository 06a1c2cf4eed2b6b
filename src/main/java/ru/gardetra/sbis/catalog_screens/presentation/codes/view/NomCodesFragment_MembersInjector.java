/*
 * Injects three members into a NomCodesFragment: the view model through
 * AbstractFragment_MembersInjector, then a TooltipInterface and a BarcodeReaderFeature through
 * setters on the fragment. injectMembers reads each provider once per call and assigns the values
 * in that fixed order. The public static inject methods let a component set a single member on its
 * own.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class NomCodesFragment_MembersInjector implements MembersInjector<NomCodesFragment> {
  /**
   * This is read once per injectMembers call, so whether fragments share a view model depends on
   * how the binding behind this provider is scoped.
   */
  private final Provider<NomCodesContract.ViewModel> viewModelProvider;

  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  private final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public NomCodesFragment_MembersInjector(Provider<NomCodesContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
  }

  /**
   * This returns the MembersInjector interface type, so callers do not depend on this concrete
   * class.
   */
  public static MembersInjector<NomCodesFragment> create(
      Provider<NomCodesContract.ViewModel> viewModelProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    return new NomCodesFragment_MembersInjector(viewModelProvider, tooltipInterfaceProvider, barcodeReaderFeatureProvider);
  }

  @Override
  public void injectMembers(NomCodesFragment instance) {
    // The view model is set through the base class's injector rather than a setter here, and it is
    // assigned before the tooltip and barcode reader members.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The tooltip is set second, and a setter that depends on the view model can rely on it
    // already being present.
    injectSetTooltipInterface$catalog_screens_release(instance, tooltipInterfaceProvider.get());
    injectSetBarcodeReaderFeature$catalog_screens_release(instance, barcodeReaderFeatureProvider.get());
  }

  /**
   * This forwards straight to the fragment's setter, whose name must match exactly, suffix
   * included, or this class stops compiling.
   */
  public static void injectSetTooltipInterface$catalog_screens_release(NomCodesFragment instance,
      TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$catalog_screens_release(tooltipInterface);
  }

  /**
   * This sets the barcode reader feature through the fragment's setter, and it is the last member
   * injectMembers assigns.
   */
  public static void injectSetBarcodeReaderFeature$catalog_screens_release(NomCodesFragment instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.setBarcodeReaderFeature$catalog_screens_release(barcodeReaderFeature);
  }
}
