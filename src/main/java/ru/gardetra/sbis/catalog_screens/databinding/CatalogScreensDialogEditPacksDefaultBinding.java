/*
 * Connects the catalog_screens_dialog_edit_packs_default layout to an
 * EditPackNomenclatureContract.ViewModel, held in the bindable mModel field. It exposes the
 * layout's views: two CatalogInputField inputs (nameEdit and balanceEdit), two text views
 * (labelInPack and units), a Barrier and two Guidelines. The plain inflate overloads supply
 * DataBindingUtil's default component. They then go through ViewDataBinding.inflateInternal with
 * this layout id, and bind uses ViewDataBinding.bind with the same id. The abstract setModel is
 * implemented by a subclass; getModel simply returns mModel.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensDialogEditPacksDefaultBinding extends ViewDataBinding {
  @NonNull
  public final CatalogInputField balanceEdit;

  /**
   * The Barrier and both Guidelines are ConstraintLayout helpers kept as fields; the retail dialog
   * binding has none of them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SbisTextView labelInPack;

  @NonNull
  public final CatalogInputField nameEdit;

  @NonNull
  public final SbisTextView units;

  /**
   * Not assigned in this class, so getModel returns only what the setModel implementation stores
   * here.
   */
  @Bindable
  protected EditPackNomenclatureContract.ViewModel mModel;

  /**
   * Receives every view the layout names, in the order the subclass passes them. Swapping two
   * arguments of the same type, such as the two inputs or the two guidelines, would compile but
   * point the fields at the wrong views.
   */
  public CatalogScreensDialogEditPacksDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CatalogInputField balanceEdit, Barrier barrier, Guideline guideline1,
      Guideline guideline2, SbisTextView labelInPack, CatalogInputField nameEdit,
      SbisTextView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceEdit = balanceEdit;
    this.barrier = barrier;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.labelInPack = labelInPack;
    this.nameEdit = nameEdit;
    this.units = units;
  }

  /**
   * This variable is called model, not viewModel, so setVariable callers must use the matching BR
   * id.
   */
  public abstract void setModel(@Nullable EditPackNomenclatureContract.ViewModel model);

  @Nullable
  public EditPackNomenclatureContract.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static CatalogScreensDialogEditPacksDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root supplies layout params and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensDialogEditPacksDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view comes back with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensDialogEditPacksDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensDialogEditPacksDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_packs_default, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensDialogEditPacksDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensDialogEditPacksDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_packs_default, root, attachToRoot, component);
  }

  public static CatalogScreensDialogEditPacksDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensDialogEditPacksDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from catalog_screens_dialog_edit_packs_default, the
    // layout id given to ViewDataBinding.bind.
    return (CatalogScreensDialogEditPacksDefaultBinding)bind(component, view, R.layout.catalog_screens_dialog_edit_packs_default);
  }
}
