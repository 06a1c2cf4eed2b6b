/*
 * Gives typed access to the icon and name views of the
 * catalog_screens_item_classifier_folder_default layout and holds the Classifier meant for them.
 * The static inflate methods build a new view tree, and bind wraps one that already exists. Each
 * short overload adds DataBindingUtil's default component and defers to the overload that passes
 * this layout id to ViewDataBinding. Subclasses supply setViewModel.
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
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemClassifierFolderDefaultBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView icon;

  @NonNull
  public final SbisTextView name;

  @Bindable
  protected Classifier mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views are
   * kept in public final fields so callers skip view lookups.
   */
  public CatalogScreensItemClassifierFolderDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView icon, SbisTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable Classifier viewModel);

  @Nullable
  public Classifier getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemClassifierFolderDefaultBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, since the component overload asks for a
    // binding of this layout id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemClassifierFolderDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemClassifierFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemClassifierFolderDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemClassifierFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_default, null, false, component);
  }

  @Deprecated
  public static CatalogScreensItemClassifierFolderDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CatalogScreensItemClassifierFolderDefaultBinding)bind(component, view, R.layout.catalog_screens_item_classifier_folder_default);
  }
}
