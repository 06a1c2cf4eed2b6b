/*
 * Declares the binding for the category layout, exposing a collapsing toolbar, a list component
 * view and a search input as fields, with no bindable variables. Each static inflate and bind
 * overload comes down to one library call carrying this layout's resource ID. When the caller
 * passes no binding component, DataBindingUtil's default component is used, and results are cast
 * to this abstract type.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public abstract class CatalogScreensFragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ListComponentView list;

  @NonNull
  public final SearchInput searchPanel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  public CatalogScreensFragmentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, ListComponentView list,
      SearchInput searchPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.list = list;
    this.searchPanel = searchPanel;
  }

  @NonNull
  public static CatalogScreensFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached and the caller attaches it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensFragmentCategoryBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root also adds the inflated layout to that root; the
    // binding is returned either way.
    return ViewDataBinding.<CatalogScreensFragmentCategoryBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_category, root, attachToRoot, component);
  }

  public static CatalogScreensFragmentCategoryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensFragmentCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the result is cast to
    // this class.
    return (CatalogScreensFragmentCategoryBinding)bind(component, view, R.layout.catalog_screens_fragment_category);
  }
}
