/*
 * Declares the binding for the category host layout, whose one exposed view is a FrameLayout named
 * body. Like the other bindings, its static inflate and bind overloads each reduce to a single
 * library call with this layout's resource ID, using the default binding component when none is
 * supplied.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;

public abstract class CatalogScreensFragmentCategoryHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  /**
   * The local field count is forwarded unchanged; the concrete subclass passes 0 because it
   * watches no observables.
   */
  public CatalogScreensFragmentCategoryHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  @NonNull
  public static CatalogScreensFragmentCategoryHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentCategoryHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentCategoryHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensFragmentCategoryHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_category_host, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentCategoryHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root also adds the layout to that root before the binding
    // is returned.
    return ViewDataBinding.<CatalogScreensFragmentCategoryHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_category_host, root, attachToRoot, component);
  }

  public static CatalogScreensFragmentCategoryHostBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensFragmentCategoryHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the result is cast to
    // this class.
    return (CatalogScreensFragmentCategoryHostBinding)bind(component, view, R.layout.catalog_screens_fragment_category_host);
  }
}
