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
 * Общая база привязок макета catalog_card_layout_nomenclature: переменных и именованных view у макета нет.
 */
public abstract class CatalogCardLayoutNomenclatureBinding extends ViewDataBinding {
  protected CatalogCardLayoutNomenclatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardLayoutNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardLayoutNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogCardLayoutNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nomenclature, root, attachToRoot, component);
  }

  public static CatalogCardLayoutNomenclatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardLayoutNomenclatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (CatalogCardLayoutNomenclatureBinding)bind(component, view, R.layout.catalog_card_layout_nomenclature);
  }
}
