/*
 * Data-binding class for the layout catalog_screens_item_type_retail. It holds the title and
 * description TextViewShadowEllipsize views and a Guideline, plus one bindable
 * NomenclatureTypeModel. Static inflate and bind overloads create or attach the binding. Those
 * without a component use DataBindingUtil.getDefaultComponent(), then call the deprecated
 * versions, which pass this layout id to ViewDataBinding. A subclass implements setViewModel;
 * getViewModel just returns the protected field.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel;
import ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize;
import ru.gardetra.sbis.catalog_screens.R;

public abstract class CatalogScreensItemTypeRetailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewShadowEllipsize description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewShadowEllipsize title;

  /**
   * Null until a subclass stores a model, because this constructor leaves it unassigned.
   */
  @Bindable
  protected NomenclatureTypeModel mViewModel;

  /**
   * The base constructor runs first. The three views, already found in the inflated retail layout,
   * are then kept in final fields.
   */
  public CatalogScreensItemTypeRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewShadowEllipsize description, Guideline guideline,
      TextViewShadowEllipsize title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.guideline = guideline;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NomenclatureTypeModel viewModel);

  @Nullable
  public NomenclatureTypeModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot chooses between adding the row to root and only using root's layout parameters.
   */
  @NonNull
  public static CatalogScreensItemTypeRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate; nothing is attached.
   */
  @NonNull
  public static CatalogScreensItemTypeRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from catalog_screens_item_type_retail.
   */
  @NonNull
  public static CatalogScreensItemTypeRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this line with the retail layout id.
    return ViewDataBinding.<CatalogScreensItemTypeRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_type_retail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root fixed to null and attachToRoot to false.
    return ViewDataBinding.<CatalogScreensItemTypeRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_type_retail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base type, so the result is cast to this class.
    return (CatalogScreensItemTypeRetailBinding)bind(component, view, R.layout.catalog_screens_item_type_retail);
  }
}
