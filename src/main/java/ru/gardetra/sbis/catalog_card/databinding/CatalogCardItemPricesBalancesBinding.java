/*
 * Entry points for the catalog_card_item_prices_balances layout binding. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads have ViewDataBinding inflate the layout or attach to a view that already exists, and
 * cast the result to this type.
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
 * Общая база привязок макета catalog_card_item_prices_balances: переменных и именованных view у макета нет.
 */
public abstract class CatalogCardItemPricesBalancesBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the Impl class passes zero.
   */
  protected CatalogCardItemPricesBalancesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardItemPricesBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardItemPricesBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.catalog_card_item_prices_balances into root, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<CatalogCardItemPricesBalancesBinding>inflateInternal(inflater, R.layout.catalog_card_item_prices_balances, root, attachToRoot, component);
  }

  public static CatalogCardItemPricesBalancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemPricesBalancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from catalog_card_item_prices_balances.
    return (CatalogCardItemPricesBalancesBinding)bind(component, view, R.layout.catalog_card_item_prices_balances);
  }
}
