/*
 * Data-binding class for the layout catalog_screens_item_type_folder_retail. It keeps the
 * SbisTextView folderIcon and the TextViewShadowEllipsize title, and one bindable
 * NomenclatureTypeModel. The static methods inflate the layout or bind an existing view, adding
 * the default component when none is given. They delegate to ViewDataBinding with this layout id.
 * setViewModel is abstract; the Impl class in this package implements it by copying the model's
 * name into title.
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

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel;
import ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemTypeFolderRetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView folderIcon;

  @NonNull
  public final TextViewShadowEllipsize title;

  /**
   * Written by the subclass setter before a rebind is requested, and returned as is by
   * getViewModel.
   */
  @Bindable
  protected NomenclatureTypeModel mViewModel;

  /**
   * Stores the two views after the ViewDataBinding constructor runs. The subclass passes them from
   * its mapped bindings array.
   */
  public CatalogScreensItemTypeFolderRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView folderIcon, TextViewShadowEllipsize title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIcon = folderIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NomenclatureTypeModel viewModel);

  @Nullable
  public NomenclatureTypeModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; attachToRoot true adds the row to root.
   */
  @NonNull
  public static CatalogScreensItemTypeFolderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent view.
   */
  @NonNull
  public static CatalogScreensItemTypeFolderRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of the folder_retail layout.
   */
  @NonNull
  public static CatalogScreensItemTypeFolderRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeFolderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this class ends here with the folder_retail layout id.
    return ViewDataBinding.<CatalogScreensItemTypeFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_type_folder_retail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeFolderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null root and no attachment.
    return ViewDataBinding.<CatalogScreensItemTypeFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_type_folder_retail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeFolderRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because bind returns the base ViewDataBinding.
    return (CatalogScreensItemTypeFolderRetailBinding)bind(component, view, R.layout.catalog_screens_item_type_folder_retail);
  }
}
