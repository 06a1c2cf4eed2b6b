/*
 * Holds typed references to the production-info views and the NomenclatureBodyViewState they show:
 * a title, a rich-text description and a time value with its title and unit. Subclasses supply
 * setViewModel and the binding logic; this class stores the references and returns the model. The
 * static factories inflate R.layout.catalog_card_prod_info with or without a parent, or bind a
 * view that already exists. A reference to this type is nullable in the retail card, so callers
 * must expect it to be absent there.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.R;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.richtext.view.RichTextView;

public abstract class CatalogCardProdInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier catalogCardBarrier;

  /**
   * The description is a RichTextView, while the other texts are SbisTextView.
   */
  @NonNull
  public final RichTextView catalogCardProdInfoDescription;

  @NonNull
  public final SbisTextView catalogCardProdInfoTime;

  @NonNull
  public final SbisTextView catalogCardProdInfoTimeTitle;

  @NonNull
  public final SbisTextView catalogCardProdInfoTimeUnit;

  @NonNull
  public final SbisTextView catalogCardProdInfoTitle;

  @Bindable
  protected NomenclatureBodyViewState mViewModel;

  /**
   * Stores each view reference unchanged after the base class has set up _localFieldCount
   * observable slots.
   */
  protected CatalogCardProdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier catalogCardBarrier, RichTextView catalogCardProdInfoDescription,
      SbisTextView catalogCardProdInfoTime, SbisTextView catalogCardProdInfoTimeTitle,
      SbisTextView catalogCardProdInfoTimeUnit, SbisTextView catalogCardProdInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBarrier = catalogCardBarrier;
    this.catalogCardProdInfoDescription = catalogCardProdInfoDescription;
    this.catalogCardProdInfoTime = catalogCardProdInfoTime;
    this.catalogCardProdInfoTimeTitle = catalogCardProdInfoTimeTitle;
    this.catalogCardProdInfoTimeUnit = catalogCardProdInfoTimeUnit;
    this.catalogCardProdInfoTitle = catalogCardProdInfoTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NomenclatureBodyViewState viewModel);

  /**
   * Returns the last body state set, or null before any call to setViewModel.
   */
  @Nullable
  public NomenclatureBodyViewState getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.
   */
  @NonNull
  public static CatalogCardProdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardProdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.catalog_card_prod_info and returns its binding.
    return ViewDataBinding.<CatalogCardProdInfoBinding>inflateInternal(inflater, R.layout.catalog_card_prod_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to add the root view to a container itself.
   */
  @NonNull
  public static CatalogCardProdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardProdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is attached nowhere and has no parent layout
    // parameters.
    return ViewDataBinding.<CatalogCardProdInfoBinding>inflateInternal(inflater, R.layout.catalog_card_prod_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static CatalogCardProdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardProdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (CatalogCardProdInfoBinding)bind(component, view, R.layout.catalog_card_prod_info);
  }
}
