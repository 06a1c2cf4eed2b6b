/*
 * Holds the views of a retail nomenclature row, two text views, a LinearLayout and a
 * SwipeableLayout, together with the UnitsNomenclatureViewState that feeds them. Instances come
 * from inflating R.layout.catalog_screens_item_units_nomenclature_retail or from binding a view
 * already inflated from it; the overloads without a component use DataBindingUtil's default one.
 * The state is read through getViewState, and setViewState is left to a subclass, which must also
 * mark the binding dirty and schedule a rebind.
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
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class CatalogScreensItemUnitsNomenclatureRetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView balance;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final SwipeableLayout swipeableLayout;

  @NonNull
  public final SbisTextView title;

  @Bindable
  protected UnitsNomenclatureViewState mViewState;

  /**
   * The four views are stored once in final fields; _localFieldCount is passed unchanged to the
   * base class.
   */
  public CatalogScreensItemUnitsNomenclatureRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView balance, LinearLayout layout_2,
      SwipeableLayout swipeableLayout, SbisTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.layout_2 = layout_2;
    this.swipeableLayout = swipeableLayout;
    this.title = title;
  }

  @NonNull
  public static CatalogScreensItemUnitsNomenclatureRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemUnitsNomenclatureRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CatalogScreensItemUnitsNomenclatureRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_nomenclature_retail, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogScreensItemUnitsNomenclatureRetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemUnitsNomenclatureRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the row has no parent, and the caller must attach it, as a list adapter
    // does with a new item view.
    return ViewDataBinding.<CatalogScreensItemUnitsNomenclatureRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_nomenclature_retail, null, false, component);
  }

  public static CatalogScreensItemUnitsNomenclatureRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensItemUnitsNomenclatureRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this row layout.
    return (CatalogScreensItemUnitsNomenclatureRetailBinding)bind(component, view, R.layout.catalog_screens_item_units_nomenclature_retail);
  }

  @Nullable
  public UnitsNomenclatureViewState getViewState() {
    return mViewState;
  }

  /**
   * An implementation must store the value in mViewState, mark it dirty and request a rebind, or
   * the texts will not refresh.
   */
  public abstract void setViewState(
      @Nullable UnitsNomenclatureViewState viewState);
}
