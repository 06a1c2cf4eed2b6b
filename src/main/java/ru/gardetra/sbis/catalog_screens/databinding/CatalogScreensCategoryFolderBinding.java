/*
 * Connects the catalog_screens_category_folder layout to a CategoryModel and exposes its two
 * SbisTextView children as icon and name. Every static inflate and bind overload ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with that one layout id. When no
 * component is passed, DataBindingUtil's default component is filled in. The concrete setViewModel
 * belongs to a subclass, so this type only declares the bindable mViewModel field and reads it
 * back.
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
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensCategoryFolderBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView icon;

  @NonNull
  public final SbisTextView name;

  /**
   * Read by getViewModel but never assigned in this class, so its value depends wholly on what the
   * setViewModel implementation stores.
   */
  @Bindable
  protected CategoryModel mViewModel;

  /**
   * Keeps the two child views handed in by the subclass; _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields by it.
   */
  public CatalogScreensCategoryFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView icon, SbisTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable CategoryModel viewModel);

  @Nullable
  public CategoryModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensCategoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; as with LayoutInflater, root supplies layout params and
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensCategoryFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryFolderBinding>inflateInternal(inflater, R.layout.catalog_screens_category_folder, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryFolderBinding>inflateInternal(inflater, R.layout.catalog_screens_category_folder, root, attachToRoot, component);
  }

  public static CatalogScreensCategoryFolderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensCategoryFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CatalogScreensCategoryFolderBinding)bind(component, view, R.layout.catalog_screens_category_folder);
  }
}
