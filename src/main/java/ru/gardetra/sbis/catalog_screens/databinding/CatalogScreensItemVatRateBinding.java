/*
 * Exposes the views of a VAT rate choice row, an IconCheckBox marker, a title and a LinearLayout,
 * along with two bindable inputs: a CheckboxIcon and a ChoiceVatRateAdapter.VatRateChoiceOption.
 * The row comes from inflating R.layout.catalog_screens_item_vat_rate or from binding an existing
 * view of that layout, and overloads without a component supply DataBindingUtil's default. The
 * getters return the stored fields, and both setters are abstract, so the subclass decides how a
 * new value marks the row for rebinding.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter.ChoiceVatRateAdapter;
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon;
import ru.gardetra.sbis.design.context_menu.view.IconCheckBox;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemVatRateBinding extends ViewDataBinding {
  @NonNull
  public final IconCheckBox catalogScreensMarker;

  @NonNull
  public final SbisTextView catalogScreensTitle;

  @NonNull
  public final LinearLayout catalogScreensVatLayout;

  /**
   * Bindable icon state for the marker, null until set.
   */
  @Bindable
  protected CheckboxIcon mCheckboxIcon;

  /**
   * Bindable choice option for this row, null until set.
   */
  @Bindable
  protected ChoiceVatRateAdapter.VatRateChoiceOption mViewModel;

  /**
   * The three views are stored once in final fields, so a subclass must resolve them before this
   * call.
   */
  public CatalogScreensItemVatRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconCheckBox catalogScreensMarker, SbisTextView catalogScreensTitle,
      LinearLayout catalogScreensVatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogScreensMarker = catalogScreensMarker;
    this.catalogScreensTitle = catalogScreensTitle;
    this.catalogScreensVatLayout = catalogScreensVatLayout;
  }

  @NonNull
  public static CatalogScreensItemVatRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemVatRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false root only provides layout
    // parameters.
    return ViewDataBinding.<CatalogScreensItemVatRateBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogScreensItemVatRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemVatRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the row, for example as a recycler item.
    return ViewDataBinding.<CatalogScreensItemVatRateBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate, null, false, component);
  }

  public static CatalogScreensItemVatRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensItemVatRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from the VAT rate row layout.
    return (CatalogScreensItemVatRateBinding)bind(component, view, R.layout.catalog_screens_item_vat_rate);
  }

  @Nullable
  public CheckboxIcon getCheckboxIcon() {
    return mCheckboxIcon;
  }

  @Nullable
  public ChoiceVatRateAdapter.VatRateChoiceOption getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store into mCheckboxIcon and schedule a rebind for the marker to
   * change.
   */
  public abstract void setCheckboxIcon(@Nullable CheckboxIcon checkboxIcon);

  /**
   * An implementation must store into mViewModel and schedule a rebind for the row to change.
   */
  public abstract void setViewModel(
      @Nullable ChoiceVatRateAdapter.VatRateChoiceOption viewModel);
}
