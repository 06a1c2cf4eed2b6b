/*
 * Connects the catalog_screens_category_folder_retail layout to a CategoryModel and exposes its
 * icon SbisTextView as folderIcon and its TextViewShadowEllipsize as title. The inflate overloads
 * without a component pass DataBindingUtil's default one on to the component-taking overloads.
 * Those call ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind with the same id. The model is set only through the abstract setViewModel,
 * which a subclass implements; getViewModel just returns the stored mViewModel field.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensCategoryFolderRetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView folderIcon;

  @NonNull
  public final TextViewShadowEllipsize title;

  /**
   * Nothing in this class assigns it; getViewModel returns whatever the subclass's setViewModel
   * last stored here.
   */
  @Bindable
  protected CategoryModel mViewModel;

  /**
   * The icon and title views are passed in already found in the layout, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public CatalogScreensCategoryFolderRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView folderIcon, TextViewShadowEllipsize title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIcon = folderIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CategoryModel viewModel);

  @Nullable
  public CategoryModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensCategoryFolderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root provides layout params and is the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensCategoryFolderRetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with no parent and attachToRoot false, so the caller
    // attaches the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryFolderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_category_folder_retail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryFolderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_category_folder_retail, root, attachToRoot, component);
  }

  public static CatalogScreensCategoryFolderRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensCategoryFolderRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // catalog_screens_category_folder_retail, the layout id passed to ViewDataBinding.bind.
    return (CatalogScreensCategoryFolderRetailBinding)bind(component, view, R.layout.catalog_screens_category_folder_retail);
  }
}
