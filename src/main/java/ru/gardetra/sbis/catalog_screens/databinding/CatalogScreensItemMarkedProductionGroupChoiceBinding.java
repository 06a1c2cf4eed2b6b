/*
 * Data-binding class for the layout catalog_screens_item_marked_production_group_choice. It holds
 * the row's three views, a LinearLayout, an IconCheckBox and an SbisTextView, and two bindable
 * variables: a CheckboxIcon and a MarkedProductionGroupItem. Each static inflate and bind method
 * ends in one of the two-argument-plus-component overloads, which pass this layout id to
 * ViewDataBinding. The short overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters only read the protected fields.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem;
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon;
import ru.gardetra.sbis.design.context_menu.view.IconCheckBox;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemMarkedProductionGroupChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout catalogScreensMarkedProductionGroupLayout;

  @NonNull
  public final IconCheckBox catalogScreensMarker;

  @NonNull
  public final SbisTextView catalogScreensTitle;

  /**
   * getCheckboxIcon returns exactly this field. The constructor here never assigns it, so it holds
   * only what a subclass has stored.
   */
  @Bindable
  protected CheckboxIcon mCheckboxIcon;

  @Bindable
  protected MarkedProductionGroupItem mViewModel;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then keeps the three
   * views the caller already located in the inflated layout. They are final and stay fixed for the
   * binding's life.
   */
  public CatalogScreensItemMarkedProductionGroupChoiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout catalogScreensMarkedProductionGroupLayout,
      IconCheckBox catalogScreensMarker, SbisTextView catalogScreensTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogScreensMarkedProductionGroupLayout = catalogScreensMarkedProductionGroupLayout;
    this.catalogScreensMarker = catalogScreensMarker;
    this.catalogScreensTitle = catalogScreensTitle;
  }

  public abstract void setCheckboxIcon(@Nullable CheckboxIcon checkboxIcon);

  @Nullable
  public CheckboxIcon getCheckboxIcon() {
    return mCheckboxIcon;
  }

  public abstract void setViewModel(@Nullable MarkedProductionGroupItem viewModel);

  @Nullable
  public MarkedProductionGroupItem getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the row is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so the result always matches this
    // class's fields.
    return ViewDataBinding.<CatalogScreensItemMarkedProductionGroupChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_group_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemMarkedProductionGroupChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_group_choice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for the given layout
    // id.
    return (CatalogScreensItemMarkedProductionGroupChoiceBinding)bind(component, view, R.layout.catalog_screens_item_marked_production_group_choice);
  }
}
