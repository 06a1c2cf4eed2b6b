/*
 * Exposes two ways to get a binding for layout catalog_card_item_attr_number: inflate builds new
 * views with a binding, and bind wraps a view already inflated from the layout. The short
 * overloads supply the default component and delegate to the deprecated ones, which work through
 * ViewDataBinding.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.R;

/**
 * Общая база привязок макета catalog_card_item_attr_number: переменных и именованных view у макета нет.
 */
public abstract class CatalogCardItemAttrNumberBinding extends ViewDataBinding {
  /**
   * Passes on the subclass's count of observed fields; this layout's implementation gives zero.
   */
  protected CatalogCardItemAttrNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, following LayoutInflater, and
    // the view stays unattached.
    return ViewDataBinding.<CatalogCardItemAttrNumberBinding>inflateInternal(inflater, R.layout.catalog_card_item_attr_number, root, attachToRoot, component);
  }

  public static CatalogCardItemAttrNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemAttrNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the cast holds only for views inflated from this
    // layout.
    return (CatalogCardItemAttrNumberBinding)bind(component, view, R.layout.catalog_card_item_attr_number);
  }
}
