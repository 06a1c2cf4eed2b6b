/*
 * Data-binding class for the layout catalog_screens_item_type_folder_default. It exposes two
 * SbisTextView fields, icon and name, plus a ConstraintLayout named layout_2, and one bindable
 * NomenclatureTypeModel view model. The static inflate and bind overloads choose the default
 * component when none is passed. They then call ViewDataBinding with this layout id to create or
 * find the binding. How a new view model reaches the views is decided by the abstract setViewModel
 * in a subclass.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemTypeFolderDefaultBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView icon;

  /**
   * The name layout_2 is kept as it stands; the field is whichever ConstraintLayout the subclass
   * constructor passes in.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final SbisTextView name;

  /**
   * Read back unchanged by getViewModel. It is null until a subclass stores a value, since this
   * constructor does not set it.
   */
  @Bindable
  protected NomenclatureTypeModel mViewModel;

  /**
   * Calls ViewDataBinding first, then stores icon, layout_2 and name as final references for the
   * binding's lifetime.
   */
  public CatalogScreensItemTypeFolderDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView icon, ConstraintLayout layout_2, SbisTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout_2 = layout_2;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable NomenclatureTypeModel viewModel);

  @Nullable
  public NomenclatureTypeModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static CatalogScreensItemTypeFolderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation; the returned binding's root is not attached.
   */
  @NonNull
  public static CatalogScreensItemTypeFolderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates or finds the binding for a view already inflated from this layout.
   */
  @NonNull
  public static CatalogScreensItemTypeFolderDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeFolderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation passes through here with the folder_default layout id.
    return ViewDataBinding.<CatalogScreensItemTypeFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_type_folder_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeFolderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return ViewDataBinding.<CatalogScreensItemTypeFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_type_folder_default, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemTypeFolderDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind to this class.
    return (CatalogScreensItemTypeFolderDefaultBinding)bind(component, view, R.layout.catalog_screens_item_type_folder_default);
  }
}
