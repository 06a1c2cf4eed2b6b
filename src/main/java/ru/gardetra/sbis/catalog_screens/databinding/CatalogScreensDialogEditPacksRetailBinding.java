/*
 * Connects the catalog_screens_dialog_edit_packs_retail layout to an
 * EditPackNomenclatureContract.ViewModel, kept in the bindable mModel field. It exposes two
 * CatalogInputField inputs and two SbisTextView labels. The view set is the default dialog
 * binding's without its Barrier and Guidelines. Plain inflate and bind calls supply
 * DataBindingUtil's default component and go through ViewDataBinding with this layout id. Setting
 * the model is left to the abstract setModel, and getModel reads the field back.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensDialogEditPacksRetailBinding extends ViewDataBinding {
  @NonNull
  public final CatalogInputField balanceEdit;

  @NonNull
  public final SbisTextView labelInPack;

  @NonNull
  public final CatalogInputField nameEdit;

  @NonNull
  public final SbisTextView units;

  /**
   * This class never writes it; its value comes from the setModel implementation.
   */
  @Bindable
  protected EditPackNomenclatureContract.ViewModel mModel;

  /**
   * The two CatalogInputField parameters share a type, so passing them in the wrong order would
   * compile but swap nameEdit and balanceEdit.
   */
  public CatalogScreensDialogEditPacksRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CatalogInputField balanceEdit, SbisTextView labelInPack,
      CatalogInputField nameEdit, SbisTextView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceEdit = balanceEdit;
    this.labelInPack = labelInPack;
    this.nameEdit = nameEdit;
    this.units = units;
  }

  /**
   * Uses the variable name model, as the default dialog binding does, so one BR id serves both
   * layouts.
   */
  public abstract void setModel(@Nullable EditPackNomenclatureContract.ViewModel model);

  @Nullable
  public EditPackNomenclatureContract.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static CatalogScreensDialogEditPacksRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensDialogEditPacksRetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the returned view to
    // its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensDialogEditPacksRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both inflateInternal paths use catalog_screens_dialog_edit_packs_retail, so a view from the
    // default dialog layout cannot come back as this type.
    return ViewDataBinding.<CatalogScreensDialogEditPacksRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_packs_retail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensDialogEditPacksRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensDialogEditPacksRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_packs_retail, root, attachToRoot, component);
  }

  public static CatalogScreensDialogEditPacksRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensDialogEditPacksRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from catalog_screens_dialog_edit_packs_retail, the
    // layout id passed to ViewDataBinding.bind.
    return (CatalogScreensDialogEditPacksRetailBinding)bind(component, view, R.layout.catalog_screens_dialog_edit_packs_retail);
  }
}
