/*
 * Declares the data-binding class for the catalog_screens_fragment_classifier_host layout, whose
 * single named view is the body FrameLayout. Each factory resolves a binding component, using
 * DataBindingUtil's default when none is given. It then lets ViewDataBinding inflate or bind the
 * layout resource. The class is abstract and declares no variables, so all behaviour beyond
 * holding body comes from ViewDataBinding and its concrete subclass.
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

public abstract class CatalogScreensFragmentClassifierHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this layout.
   */
  public CatalogScreensFragmentClassifierHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  @NonNull
  public static CatalogScreensFragmentClassifierHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentClassifierHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentClassifierHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding inflates this layout resource and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<CatalogScreensFragmentClassifierHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_classifier_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentClassifierHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensFragmentClassifierHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_classifier_host, null, false, component);
  }

  public static CatalogScreensFragmentClassifierHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensFragmentClassifierHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding creates for this layout id is of this type.
    return (CatalogScreensFragmentClassifierHostBinding)bind(component, view, R.layout.catalog_screens_fragment_classifier_host);
  }
}
