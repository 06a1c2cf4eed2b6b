/*
 * Base binding type for catalog_card_item_serial_number, with static entry points that resolve to
 * the concrete subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand the layout id
 * to ViewDataBinding.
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
 * Общая база привязок макета catalog_card_item_serial_number: переменных и именованных view у макета нет.
 */
public abstract class CatalogCardItemSerialNumberBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount, since there are no observable fields to watch.
   */
  protected CatalogCardItemSerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardItemSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardItemSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is false, root only supplies layout params and
    // the inflated view is left detached.
    return ViewDataBinding.<CatalogCardItemSerialNumberBinding>inflateInternal(inflater, R.layout.catalog_card_item_serial_number, root, attachToRoot, component);
  }

  public static CatalogCardItemSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemSerialNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of catalog_card_item_serial_number, since the layout id decides
    // which binding class is built for it.
    return (CatalogCardItemSerialNumberBinding)bind(component, view, R.layout.catalog_card_item_serial_number);
  }
}
