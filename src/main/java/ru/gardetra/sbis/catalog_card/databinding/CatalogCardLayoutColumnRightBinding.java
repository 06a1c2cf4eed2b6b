/*
 * Base binding type for catalog_card_layout_column_right, adding one bindable
 * NomenclatureViewState property. The getter returns the stored field, and storing, flagging and
 * notifying are left to the abstract setter the concrete subclass implements. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding, and the overloads without a component
 * supply DataBindingUtil's default one.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.R;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState;

public abstract class CatalogCardLayoutColumnRightBinding extends ViewDataBinding {
  @Bindable
  protected NomenclatureViewState mViewModel;

  protected CatalogCardLayoutColumnRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass writes mViewModel, marks it dirty and notifies listeners, so callers should use
   * this setter rather than the field.
   */
  public abstract void setViewModel(@Nullable NomenclatureViewState viewModel);

  @Nullable
  public NomenclatureViewState getViewModel() {
    // Returns whatever was last set, and null before any call.
    return mViewModel;
  }

  @NonNull
  public static CatalogCardLayoutColumnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogCardLayoutColumnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding returned has no view fields of its own, so the column's children are
    // reached through getRoot().
    return ViewDataBinding.<CatalogCardLayoutColumnRightBinding>inflateInternal(inflater, R.layout.catalog_card_layout_column_right, root, attachToRoot, component);
  }

  public static CatalogCardLayoutColumnRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardLayoutColumnRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CatalogCardLayoutColumnRightBinding)bind(component, view, R.layout.catalog_card_layout_column_right);
  }
}
