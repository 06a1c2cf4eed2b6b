/*
 * Gives typed access to the folderIcon and title views of the
 * catalog_screens_item_classifier_folder_retail layout and holds the Classifier that title is
 * filled from. Inflate overloads create the view tree, and bind overloads wrap one that exists.
 * The overloads without a component use DataBindingUtil's default one. setViewModel is left to
 * CatalogScreensItemClassifierFolderRetailBindingImpl, which stores the value here and schedules
 * the view update.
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

import ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemClassifierFolderRetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView folderIcon;

  @NonNull
  public final TextViewShadowEllipsize title;

  /**
   * Written by setViewModel in CatalogScreensItemClassifierFolderRetailBindingImpl and read there
   * during executeBindings. It is null until first set, and getViewModel returns it as is.
   */
  @Bindable
  protected Classifier mViewModel;

  public CatalogScreensItemClassifierFolderRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView folderIcon, TextViewShadowEllipsize title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIcon = folderIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable Classifier viewModel);

  @Nullable
  public Classifier getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true; a non-null root otherwise just
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderRetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemClassifierFolderRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemClassifierFolderRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemClassifierFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_retail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemClassifierFolderRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<CatalogScreensItemClassifierFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_retail, null, false, component);
  }

  @Deprecated
  public static CatalogScreensItemClassifierFolderRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this class.
    return (CatalogScreensItemClassifierFolderRetailBinding)bind(component, view, R.layout.catalog_screens_item_classifier_folder_retail);
  }
}
