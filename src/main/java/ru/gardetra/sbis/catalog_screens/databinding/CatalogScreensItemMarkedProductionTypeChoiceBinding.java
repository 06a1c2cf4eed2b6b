/*
 * Data-binding class for the layout catalog_screens_item_marked_production_type_choice, one row in
 * a type choice list. It exposes the LinearLayout container, the IconCheckBox marker and the
 * SbisTextView title, and two bindable variables. The variables are a CheckboxIcon and a
 * MarkedProductionTypeItem.Type used as the view model. The public inflate and bind overloads fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Those
 * versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Setting either variable is left abstract to a subclass; the getters just return the stored
 * fields.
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
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem;
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon;
import ru.gardetra.sbis.design.context_menu.view.IconCheckBox;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemMarkedProductionTypeChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout catalogScreensMarkedProductionTypeLayout;

  @NonNull
  public final IconCheckBox catalogScreensMarker;

  @NonNull
  public final SbisTextView catalogScreensTitle;

  @Bindable
  protected CheckboxIcon mCheckboxIcon;

  /**
   * The view model here is the nested Type of MarkedProductionTypeItem, not the item itself.
   * setViewModel and getViewModel use the same nested type.
   */
  @Bindable
  protected MarkedProductionTypeItem.Type mViewModel;

  /**
   * The super call must come first, as Java requires. Only then are the already-found views stored
   * in the final fields.
   */
  public CatalogScreensItemMarkedProductionTypeChoiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout catalogScreensMarkedProductionTypeLayout,
      IconCheckBox catalogScreensMarker, SbisTextView catalogScreensTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogScreensMarkedProductionTypeLayout = catalogScreensMarkedProductionTypeLayout;
    this.catalogScreensMarker = catalogScreensMarker;
    this.catalogScreensTitle = catalogScreensTitle;
  }

  public abstract void setCheckboxIcon(@Nullable CheckboxIcon checkboxIcon);

  @Nullable
  public CheckboxIcon getCheckboxIcon() {
    return mCheckboxIcon;
  }

  public abstract void setViewModel(@Nullable MarkedProductionTypeItem.Type viewModel);

  @Nullable
  public MarkedProductionTypeItem.Type getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new row is added to root or only measured against root's
   * layout parameters.
   */
  @NonNull
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an existing view of this layout rather than inflating.
   */
  @NonNull
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Single inflation point with the fixed layout id; root and attachToRoot pass through
    // unchanged.
    return ViewDataBinding.<CatalogScreensItemMarkedProductionTypeChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_type_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<CatalogScreensItemMarkedProductionTypeChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_type_choice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding that bind returns for this layout id to this class.
    return (CatalogScreensItemMarkedProductionTypeChoiceBinding)bind(component, view, R.layout.catalog_screens_item_marked_production_type_choice);
  }
}
