/*
 * Gives typed access to the four text views of the units footer item and builds that binding
 * either by inflating R.layout.catalog_screens_item_units_footer or by attaching to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin, and the twins call
 * ViewDataBinding.inflateInternal or the base bind with this layout id.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemUnitsFooterBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView addPackUnitsDivider;

  @NonNull
  public final SbisTextView btnAddPack;

  @NonNull
  public final SbisTextView btnAddPackIcon;

  @NonNull
  public final SbisTextView btnAddUnits;

  /**
   * The views are written once into final fields, so a subclass must find them before calling
   * this; _localFieldCount goes unchanged to the base class as the number of observable fields it
   * tracks.
   */
  public CatalogScreensItemUnitsFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView addPackUnitsDivider, SbisTextView btnAddPack,
      SbisTextView btnAddPackIcon, SbisTextView btnAddUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPackUnitsDivider = addPackUnitsDivider;
    this.btnAddPack = btnAddPack;
    this.btnAddPackIcon = btnAddPackIcon;
    this.btnAddUnits = btnAddUnits;
  }

  @NonNull
  public static CatalogScreensItemUnitsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemUnitsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater take layout parameters from it, and with attachToRoot true
    // the new view is also added to root.
    return ViewDataBinding.<CatalogScreensItemUnitsFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogScreensItemUnitsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemUnitsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent and the caller must add
    // it to a container.
    return ViewDataBinding.<CatalogScreensItemUnitsFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_footer, null, false, component);
  }

  public static CatalogScreensItemUnitsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensItemUnitsFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from any other layout yields
    // a binding of another type.
    return (CatalogScreensItemUnitsFooterBinding)bind(component, view, R.layout.catalog_screens_item_units_footer);
  }
}
