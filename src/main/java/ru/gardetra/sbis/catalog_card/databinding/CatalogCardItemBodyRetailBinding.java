/*
 * Abstract base shared by the variants of the retail body layout. It holds their view references
 * and the bindable view model. The static inflate and bind methods pass
 * R.layout.catalog_card_item_body_retail to ViewDataBinding, and the data binding library returns
 * the concrete binding created for the inflated variant. That subclass fills the views through the
 * protected constructor and implements setViewModel. Callers reach the layout only through these
 * fields and getViewModel.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.R;
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureParamsListView;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

/**
 * Base binding for the retail body layout. Views that only some layout variants have are
 * nullable.
 */
public abstract class CatalogCardItemBodyRetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier catalogCardBarrierDescription;

  @Nullable
  public final Barrier catalogCardBarrierParams;

  @Nullable
  public final LinearLayout catalogCardDataContainer;

  @NonNull
  public final RichViewLayout catalogCardDescription;

  @NonNull
  public final EditText catalogCardDescriptionEdit;

  @Nullable
  public final SbisTextView catalogCardDescriptionTitle;

  @NonNull
  public final CatalogCardLayoutMarkedProductionGroupBinding catalogCardMarkedProductionGroup;

  @NonNull
  public final NomenclatureParamsListView catalogCardNomenclatureParams;

  @Nullable
  public final SbisTextView catalogCardParamsTitle;

  @Nullable
  public final CatalogCardProdInfoBinding catalogCardProdInfoBlock;

  @Nullable
  public final View catalogCardProdInfoDivider;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until a view model is set.
   */
  @Bindable
  protected NomenclatureBodyViewState mViewModel;

  /**
   * A variant passes null for views its layout lacks. For example, the portrait variant passes
   * null for catalogCardBarrierParams, catalogCardDataContainer, both titles and the divider.
   * _localFieldCount is the number of observable slots the subclass registers, which is 7 there.
   */
  protected CatalogCardItemBodyRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier catalogCardBarrierDescription, Barrier catalogCardBarrierParams,
      LinearLayout catalogCardDataContainer, RichViewLayout catalogCardDescription,
      EditText catalogCardDescriptionEdit, SbisTextView catalogCardDescriptionTitle,
      CatalogCardLayoutMarkedProductionGroupBinding catalogCardMarkedProductionGroup,
      NomenclatureParamsListView catalogCardNomenclatureParams, SbisTextView catalogCardParamsTitle,
      CatalogCardProdInfoBinding catalogCardProdInfoBlock, View catalogCardProdInfoDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBarrierDescription = catalogCardBarrierDescription;
    this.catalogCardBarrierParams = catalogCardBarrierParams;
    this.catalogCardDataContainer = catalogCardDataContainer;
    this.catalogCardDescription = catalogCardDescription;
    this.catalogCardDescriptionEdit = catalogCardDescriptionEdit;
    this.catalogCardDescriptionTitle = catalogCardDescriptionTitle;
    this.catalogCardMarkedProductionGroup = catalogCardMarkedProductionGroup;
    this.catalogCardNomenclatureParams = catalogCardNomenclatureParams;
    this.catalogCardParamsTitle = catalogCardParamsTitle;
    this.catalogCardProdInfoBlock = catalogCardProdInfoBlock;
    this.catalogCardProdInfoDivider = catalogCardProdInfoDivider;
  }

  /**
   * The portrait implementation stores the view model, sets its dirty bit 0x80, hands it to the
   * included layouts on the next rebind and requests that rebind.
   */
  public abstract void setViewModel(@Nullable NomenclatureBodyViewState viewModel);

  @Nullable
  public NomenclatureBodyViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the retail layout into root and returns the binding the library
    // created for it. attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<CatalogCardItemBodyRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_body_retail, root, attachToRoot, component);
  }

  public static CatalogCardItemBodyRetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemBodyRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CatalogCardItemBodyRetailBinding)bind(component, view, R.layout.catalog_card_item_body_retail);
  }
}
