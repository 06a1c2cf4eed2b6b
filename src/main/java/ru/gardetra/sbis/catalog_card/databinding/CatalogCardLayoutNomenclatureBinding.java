/*
 * Base binding type for catalog_card_layout_nomenclature that hands callers typed references to
 * the card's views and to two nested bindings, plus one bindable NomenclatureViewState. The
 * concrete subclass looks these views up while mapping the layout and passes them to the protected
 * constructor, which stores them in final fields once. getViewModel returns the stored state,
 * while the abstract setViewModel is left to the subclass to store and notify. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * Общая база привязок макета catalog_card_layout_nomenclature (карточка не в розничной теме):
 * изображения, шапка, цена, тело карточки, кнопки изменения и удаления, заглушка и прогресс. Параметры
 * конструктора идут по алфавиту.
 */
public abstract class CatalogCardLayoutNomenclatureBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned only in the constructor, so they point to the same views for
   * the binding's whole life.
   */
  @NonNull
  public final SbisButton catalogCardBtnEdit;

  @NonNull
  public final SbisButton catalogCardBtnRemove;

  /**
   * A nested binding of an included layout, not a view; its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final CatalogCardItemBodyRetailBinding catalogCardCatalogNomItemBody;

  /**
   * Scroll container of the card, kept separate from catalogCardParentLayout.
   */
  @NonNull
  public final ScrollView catalogCardDataList;

  /**
   * StubView for the empty or placeholder state of the card.
   */
  @NonNull
  public final StubView catalogCardEmptyView;

  /**
   * Also a nested binding, with the same access rule as catalogCardCatalogNomItemBody.
   */
  @NonNull
  public final CatalogCardItemHeaderBinding catalogCardHeader;

  @NonNull
  public final NomImagesSlider catalogCardImagesSlider;

  @NonNull
  public final SbisLoadingIndicator catalogCardNomProgressBar;

  @NonNull
  public final LinearLayout catalogCardParentLayout;

  @NonNull
  public final SbisTextView catalogCardPrice;

  @Bindable
  protected NomenclatureViewState mViewModel;

  protected CatalogCardLayoutNomenclatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      SbisButton catalogCardBtnEdit,
      SbisButton catalogCardBtnRemove,
      CatalogCardItemBodyRetailBinding catalogCardCatalogNomItemBody,
      ScrollView catalogCardDataList,
      StubView catalogCardEmptyView,
      CatalogCardItemHeaderBinding catalogCardHeader,
      NomImagesSlider catalogCardImagesSlider,
      SbisLoadingIndicator catalogCardNomProgressBar,
      LinearLayout catalogCardParentLayout,
      SbisTextView catalogCardPrice) {
    // super must run first, because Java requires it before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBtnEdit = catalogCardBtnEdit;
    this.catalogCardBtnRemove = catalogCardBtnRemove;
    this.catalogCardCatalogNomItemBody = catalogCardCatalogNomItemBody;
    this.catalogCardDataList = catalogCardDataList;
    this.catalogCardEmptyView = catalogCardEmptyView;
    this.catalogCardHeader = catalogCardHeader;
    this.catalogCardImagesSlider = catalogCardImagesSlider;
    this.catalogCardNomProgressBar = catalogCardNomProgressBar;
    this.catalogCardParentLayout = catalogCardParentLayout;
    this.catalogCardPrice = catalogCardPrice;
  }

  /**
   * Left to the subclass, which stores the state and raises the change events for the layout.
   */
  public abstract void setViewModel(@Nullable NomenclatureViewState viewModel);

  @Nullable
  public NomenclatureViewState getViewModel() {
    // Null until a view state has been set.
    return mViewModel;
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
    // The returned binding already holds all ten view and nested-binding references filled in by
    // the subclass.
    return ViewDataBinding.<CatalogCardLayoutNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nomenclature, root, attachToRoot, component);
  }

  public static CatalogCardLayoutNomenclatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardLayoutNomenclatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of catalog_card_layout_nomenclature; the layout id selects the
    // binding class built for it.
    return (CatalogCardLayoutNomenclatureBinding)bind(component, view, R.layout.catalog_card_layout_nomenclature);
  }
}
