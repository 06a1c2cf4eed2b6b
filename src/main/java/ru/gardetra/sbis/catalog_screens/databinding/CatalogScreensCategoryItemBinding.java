/*
 * Connects the catalog_screens_category_item layout, which has a single SbisTextView called name,
 * to a CategoryModel. Callers create the binding through the inflate overloads, or bind to an
 * existing view. All of these reach ViewDataBinding with this layout id and, when no component is
 * given, the default component. CatalogScreensCategoryItemBindingImpl implements setViewModel: it
 * stores the model in mViewModel and schedules a rebind that writes the name and search range into
 * the view.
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

public abstract class CatalogScreensCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView name;

  /**
   * Assigned by CatalogScreensCategoryItemBindingImpl.setViewModel before it marks the binding
   * dirty, so executeBindings reads the newest model.
   */
  @Bindable
  protected CategoryModel mViewModel;

  public CatalogScreensCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Implementations must store the model and request a rebind; passing null clears the bound text
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable CategoryModel viewModel);

  @Nullable
  public CategoryModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryItemBinding>inflateInternal(inflater, R.layout.catalog_screens_category_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensCategoryItemBinding>inflateInternal(inflater, R.layout.catalog_screens_category_item, root, attachToRoot, component);
  }

  public static CatalogScreensCategoryItemBinding bind(@NonNull View view) {
    // Used for views inflated without this class, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CatalogScreensCategoryItemBinding)bind(component, view, R.layout.catalog_screens_category_item);
  }
}
