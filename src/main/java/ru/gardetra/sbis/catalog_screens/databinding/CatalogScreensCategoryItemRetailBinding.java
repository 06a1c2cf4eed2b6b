/*
 * Connects the catalog_screens_category_item_retail layout to a CategoryModel and exposes its
 * single TextViewShadowEllipsize as title. The plain inflate overloads add DataBindingUtil's
 * default component. They then reach ViewDataBinding.inflateInternal with this layout id, while
 * bind goes through ViewDataBinding.bind with the same id. Setting the model is left to the
 * abstract setViewModel; this class only keeps the bindable mViewModel field and returns it from
 * getViewModel.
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

import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel;
import ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize;
import ru.gardetra.sbis.catalog_screens.R;

public abstract class CatalogScreensCategoryItemRetailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewShadowEllipsize title;

  /**
   * This class never writes it; getViewModel reflects whatever the setViewModel implementation
   * last assigned.
   */
  @Bindable
  protected CategoryModel mViewModel;

  /**
   * title is the view already located in the layout, and _localFieldCount is passed on so
   * ViewDataBinding can size its observed-field tracking.
   */
  public CatalogScreensCategoryItemRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewShadowEllipsize title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * A subclass supplies the body; null is accepted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable CategoryModel viewModel);

  @Nullable
  public CategoryModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensCategoryItemRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensCategoryItemRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryItemRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryItemRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_category_item_retail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryItemRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryItemRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_category_item_retail, root, attachToRoot, component);
  }

  public static CatalogScreensCategoryItemRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensCategoryItemRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from catalog_screens_category_item_retail, the layout id
    // passed to ViewDataBinding.bind.
    return (CatalogScreensCategoryItemRetailBinding)bind(component, view, R.layout.catalog_screens_category_item_retail);
  }
}
