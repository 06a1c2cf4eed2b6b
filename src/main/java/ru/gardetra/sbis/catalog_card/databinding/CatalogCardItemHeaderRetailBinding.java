/*
 * Declares the views of the catalog_card_item_header_retail layout and the NomenclatureViewState
 * variable bound to them. A concrete subclass supplies setViewModel and the update logic. The
 * constructor receives the views and stores them in public final fields. The static inflate and
 * bind methods create an instance from that layout resource or from an already inflated view,
 * using the default DataBindingUtil component unless one is passed in.
 */
package ru.gardetra.sbis.catalog_card.databinding;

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

import ru.gardetra.sbis.catalog_card.R;
import ru.gardetra.sbis.catalog_card.nom.view.InputFieldView;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogCardItemHeaderRetailBinding extends ViewDataBinding {
  @NonNull
  public final InputFieldView catalogCardPrice;

  @NonNull
  public final Guideline catalogCardGuidelinePrice;

  @Nullable
  public final Barrier catalogCardBalanceBarrier;

  @Nullable
  public final SbisTextView catalogCardPackUnits;

  @Nullable
  public final SbisTextView catalogCardLabelUnits;

  @Nullable
  public final SbisTextView catalogCardLabelBalance;

  @Nullable
  public final SbisTextView catalogCardPack;

  @Nullable
  public final SbisTextView catalogCardBalance;

  /**
   * The title is held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final CatalogCardItemTitleBinding catalogCardItemTitle;

  @Nullable
  public final SbisTextView catalogCardLabelPrice;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected NomenclatureViewState mViewModel;

  /**
   * The parameters come in a different order from the field declarations. Each one is assigned to
   * its same-named field, and _localFieldCount goes to ViewDataBinding.
   */
  public CatalogCardItemHeaderRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView catalogCardBalance, Barrier catalogCardBalanceBarrier,
      Guideline catalogCardGuidelinePrice, CatalogCardItemTitleBinding catalogCardItemTitle,
      SbisTextView catalogCardLabelBalance, SbisTextView catalogCardLabelPrice,
      SbisTextView catalogCardLabelUnits, SbisTextView catalogCardPack,
      SbisTextView catalogCardPackUnits, InputFieldView catalogCardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBalance = catalogCardBalance;
    this.catalogCardBalanceBarrier = catalogCardBalanceBarrier;
    this.catalogCardGuidelinePrice = catalogCardGuidelinePrice;
    this.catalogCardItemTitle = catalogCardItemTitle;
    this.catalogCardLabelBalance = catalogCardLabelBalance;
    this.catalogCardLabelPrice = catalogCardLabelPrice;
    this.catalogCardLabelUnits = catalogCardLabelUnits;
    this.catalogCardPack = catalogCardPack;
    this.catalogCardPackUnits = catalogCardPackUnits;
    this.catalogCardPrice = catalogCardPrice;
  }

  public abstract void setViewModel(@Nullable NomenclatureViewState viewModel);

  @Nullable
  public NomenclatureViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardItemHeaderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemHeaderRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogCardItemHeaderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding of its root, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CatalogCardItemHeaderRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_header_retail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogCardItemHeaderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere, and the caller must add
    // it.
    return ViewDataBinding.<CatalogCardItemHeaderRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_header_retail, null, false, component);
  }

  public static CatalogCardItemHeaderRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemHeaderRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout resource.
    return (CatalogCardItemHeaderRetailBinding)bind(component, view, R.layout.catalog_card_item_header_retail);
  }
}
