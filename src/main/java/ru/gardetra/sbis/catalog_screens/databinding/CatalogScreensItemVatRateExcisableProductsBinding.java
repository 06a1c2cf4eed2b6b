/*
 * Binds the excisable-products option row of the VAT rate choice list to a
 * ChoiceVatRateAdapter.VatRateExcisableProductsOption and has no view fields. Rows come from
 * inflating R.layout.catalog_screens_item_vat_rate_excisable_products or from binding a view of
 * that layout; the shorter overloads add DataBindingUtil's default component. The option is read
 * through getViewModel, while the subclass implements setViewModel.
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

public abstract class CatalogScreensItemVatRateExcisableProductsBinding extends ViewDataBinding {
  /**
   * Bindable option for the row, null until the setter is called.
   */
  @Bindable
  protected ChoiceVatRateAdapter.VatRateExcisableProductsOption mViewModel;

  /**
   * No views are passed here, so the binding reaches its row only through the root and the option.
   */
  public CatalogScreensItemVatRateExcisableProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogScreensItemVatRateExcisableProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemVatRateExcisableProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the row.
    return ViewDataBinding.<CatalogScreensItemVatRateExcisableProductsBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate_excisable_products, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogScreensItemVatRateExcisableProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemVatRateExcisableProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, which suits list items that the adapter attaches itself.
    return ViewDataBinding.<CatalogScreensItemVatRateExcisableProductsBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate_excisable_products, null, false, component);
  }

  public static CatalogScreensItemVatRateExcisableProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensItemVatRateExcisableProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from the excisable-products row layout, otherwise the cast
    // fails.
    return (CatalogScreensItemVatRateExcisableProductsBinding)bind(component, view, R.layout.catalog_screens_item_vat_rate_excisable_products);
  }

  @Nullable
  public ChoiceVatRateAdapter.VatRateExcisableProductsOption getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store into mViewModel and schedule a rebind, or the row keeps showing
   * the old option.
   */
  public abstract void setViewModel(
      @Nullable ChoiceVatRateAdapter.VatRateExcisableProductsOption viewModel);
}
