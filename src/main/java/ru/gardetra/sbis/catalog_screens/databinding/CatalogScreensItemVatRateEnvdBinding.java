/*
 * Binds the ENVD option row of the VAT rate choice list to a
 * ChoiceVatRateAdapter.VatRateEnvdOption and exposes no view fields of its own. Its factories
 * either inflate R.layout.catalog_screens_item_vat_rate_envd or bind a view already inflated from
 * it. The option is read through getViewModel and written by a subclass through the abstract
 * setViewModel.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter.ChoiceVatRateAdapter;

public abstract class CatalogScreensItemVatRateEnvdBinding extends ViewDataBinding {
  /**
   * Bindable option for this row; stays null until setViewModel runs.
   */
  @Bindable
  protected ChoiceVatRateAdapter.VatRateEnvdOption mViewModel;

  /**
   * Takes no view arguments, so the only handles on this row are the root and the option.
   */
  public CatalogScreensItemVatRateEnvdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogScreensItemVatRateEnvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemVatRateEnvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<CatalogScreensItemVatRateEnvdBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate_envd, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogScreensItemVatRateEnvdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemVatRateEnvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the row is returned detached.
    return ViewDataBinding.<CatalogScreensItemVatRateEnvdBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate_envd, null, false, component);
  }

  public static CatalogScreensItemVatRateEnvdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensItemVatRateEnvdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the ENVD row layout.
    return (CatalogScreensItemVatRateEnvdBinding)bind(component, view, R.layout.catalog_screens_item_vat_rate_envd);
  }

  @Nullable
  public ChoiceVatRateAdapter.VatRateEnvdOption getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store into mViewModel and request a rebind so the row reflects the new
   * option.
   */
  public abstract void setViewModel(@Nullable ChoiceVatRateAdapter.VatRateEnvdOption viewModel);
}
