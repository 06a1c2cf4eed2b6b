/*
 * Base binding type for catalog_card_item_title, exposing only static inflate and bind entry
 * points. The overloads without a component supply DataBindingUtil's default component and hand
 * off to the deprecated overloads. Those pass R.layout.catalog_card_item_title to ViewDataBinding,
 * which returns the concrete subclass.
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
 * No view fields are declared here, so the root text view is reachable only through getRoot().
 */
public abstract class CatalogCardItemTitleBinding extends ViewDataBinding {
  protected CatalogCardItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding keeps the inflated root, whether or not it was attached to root.
    return ViewDataBinding.<CatalogCardItemTitleBinding>inflateInternal(inflater, R.layout.catalog_card_item_title, root, attachToRoot, component);
  }

  public static CatalogCardItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the title layout id makes the runtime build the title binding for view.
    return (CatalogCardItemTitleBinding)bind(component, view, R.layout.catalog_card_item_title);
  }
}
