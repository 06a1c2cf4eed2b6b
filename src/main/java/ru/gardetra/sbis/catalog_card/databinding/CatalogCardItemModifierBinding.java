/*
 * Entry points for the catalog_card_item_modifier layout binding. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. Those overloads call ViewDataBinding to inflate the layout or attach to an
 * existing view, and cast the result to this type.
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
 * Общая база привязок макета catalog_card_item_modifier: переменных и именованных view у макета нет.
 */
public abstract class CatalogCardItemModifierBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the Impl class passes zero.
   */
  protected CatalogCardItemModifierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.catalog_card_item_modifier into root, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<CatalogCardItemModifierBinding>inflateInternal(inflater, R.layout.catalog_card_item_modifier, root, attachToRoot, component);
  }

  public static CatalogCardItemModifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemModifierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from catalog_card_item_modifier.
    return (CatalogCardItemModifierBinding)bind(component, view, R.layout.catalog_card_item_modifier);
  }
}
