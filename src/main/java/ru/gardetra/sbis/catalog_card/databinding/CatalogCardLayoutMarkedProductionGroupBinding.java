/*
 * Base binding type for catalog_card_layout_marked_production_group, carrying one bindable
 * NomenclatureBodyViewState. getViewModel returns the stored field, and the abstract setViewModel
 * is where the subclass stores, flags and notifies. The static inflate and bind entry points pass
 * the layout id to ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default component.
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
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState;

public abstract class CatalogCardLayoutMarkedProductionGroupBinding extends ViewDataBinding {
  @Bindable
  protected NomenclatureBodyViewState mViewModel;

  protected CatalogCardLayoutMarkedProductionGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Going through this setter, rather than writing mViewModel directly, is what raises the
   * property change event and the rebind.
   */
  public abstract void setViewModel(@Nullable NomenclatureBodyViewState viewModel);

  @Nullable
  public NomenclatureBodyViewState getViewModel() {
    // Stays null until setViewModel or setVariable supplies a value.
    return mViewModel;
  }

  @NonNull
  public static CatalogCardLayoutMarkedProductionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogCardLayoutMarkedProductionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the concrete marked-production-group binding, whose only mapped view is the root
    // LinearLayout.
    return ViewDataBinding.<CatalogCardLayoutMarkedProductionGroupBinding>inflateInternal(inflater, R.layout.catalog_card_layout_marked_production_group, root, attachToRoot, component);
  }

  public static CatalogCardLayoutMarkedProductionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardLayoutMarkedProductionGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout, since the layout id decides which binding class is
    // built.
    return (CatalogCardLayoutMarkedProductionGroupBinding)bind(component, view, R.layout.catalog_card_layout_marked_production_group);
  }
}
