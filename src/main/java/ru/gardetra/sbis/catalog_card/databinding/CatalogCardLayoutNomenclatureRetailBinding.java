/*
 * Holds typed references to the views and included bindings of the retail nomenclature card
 * layout, and the NomenclatureViewState they show. Subclasses supply setViewModel and the binding
 * logic; this class stores the references and returns the current model. The static inflate and
 * bind methods create an instance for R.layout.catalog_card_layout_nomenclature_retail through
 * ViewDataBinding, either with the default binding component or with one passed in.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.R;
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * Base binding for the retail nomenclature card layout. Views that only some layout variants
 * have are nullable; constructor parameters are in alphabetical order.
 */
public abstract class CatalogCardLayoutNomenclatureRetailBinding extends ViewDataBinding {
  /**
   * Present only in layout variants that declare this barrier; callers must check for null.
   */
  @Nullable
  public final Barrier catalogCardBarrierToolbar;

  @NonNull
  public final SbisRoundButton catalogCardBtnBack;

  @NonNull
  public final SbisButton catalogCardBtnEdit;

  @NonNull
  public final SbisRoundButton catalogCardBtnRemove;

  @NonNull
  public final SbisRoundButton catalogCardBtnReports;

  /**
   * The save button is nullable, unlike the edit button, so code that toggles between the two has
   * to handle a variant without it.
   */
  @Nullable
  public final SbisButton catalogCardBtnSave;

  /**
   * The included body binding is nullable; code reaching its views must check this field first.
   */
  @Nullable
  public final CatalogCardItemBodyRetailBinding catalogCardCatalogNomItemBody;

  /**
   * The right-column included binding exists only in variants laid out in columns.
   */
  @Nullable
  public final CatalogCardLayoutColumnRightBinding catalogCardColumnRight;

  @NonNull
  public final ConstraintLayout catalogCardCustomToolbar;

  @NonNull
  public final ScrollView catalogCardDataList;

  @NonNull
  public final StubView catalogCardEmptyView;

  /**
   * The same binding type as catalogCardItemHeader. This reference is always present, while the
   * other is present only in some variants.
   */
  @NonNull
  public final CatalogCardItemHeaderRetailBinding catalogCardHeader;

  @Nullable
  public final View catalogCardHeaderDivider;

  @NonNull
  public final NomImagesSlider catalogCardImagesSlider;

  /**
   * A second header include of the same type; null where the variant has only catalogCardHeader.
   */
  @Nullable
  public final CatalogCardItemHeaderRetailBinding catalogCardItemHeader;

  @Nullable
  public final LinearLayout catalogCardLayoutContent;

  @NonNull
  public final SbisLoadingIndicator catalogCardNomProgressBar;

  @Nullable
  public final View catalogCardNomToolbarDivider;

  @Nullable
  public final FrameLayout catalogCardPanelContainer;

  @NonNull
  public final LinearLayout catalogCardParentLayout;

  /**
   * The production-info block is an included CatalogCardProdInfoBinding, absent in some variants.
   */
  @Nullable
  public final CatalogCardProdInfoBinding catalogCardProdInfoBlock;

  @Nullable
  public final View catalogCardReportsDivider;

  /**
   * A non-null container, so every variant of this layout provides it.
   */
  @NonNull
  public final FrameLayout catalogCardReportsFragmentContainer;

  @Nullable
  public final LinearLayout catalogCardScrollContent;

  @NonNull
  public final View catalogCardToolbarBackground;

  @NonNull
  public final SbisTextView catalogCardToolbarName;

  @Nullable
  public final View catalogCardToolbarShadow;

  @Nullable
  public final LinearLayout catalogCardTwoColumns;

  @Bindable
  protected NomenclatureViewState mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each reference
   * is stored unchanged, and the nullable ones stay null for variants without them.
   */
  protected CatalogCardLayoutNomenclatureRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Barrier catalogCardBarrierToolbar,
      SbisRoundButton catalogCardBtnBack,
      SbisButton catalogCardBtnEdit,
      SbisRoundButton catalogCardBtnRemove,
      SbisRoundButton catalogCardBtnReports,
      SbisButton catalogCardBtnSave,
      CatalogCardItemBodyRetailBinding catalogCardCatalogNomItemBody,
      CatalogCardLayoutColumnRightBinding catalogCardColumnRight,
      ConstraintLayout catalogCardCustomToolbar,
      ScrollView catalogCardDataList,
      StubView catalogCardEmptyView,
      CatalogCardItemHeaderRetailBinding catalogCardHeader,
      View catalogCardHeaderDivider,
      NomImagesSlider catalogCardImagesSlider,
      CatalogCardItemHeaderRetailBinding catalogCardItemHeader,
      LinearLayout catalogCardLayoutContent,
      SbisLoadingIndicator catalogCardNomProgressBar,
      View catalogCardNomToolbarDivider,
      FrameLayout catalogCardPanelContainer,
      LinearLayout catalogCardParentLayout,
      CatalogCardProdInfoBinding catalogCardProdInfoBlock,
      View catalogCardReportsDivider,
      FrameLayout catalogCardReportsFragmentContainer,
      LinearLayout catalogCardScrollContent,
      View catalogCardToolbarBackground,
      SbisTextView catalogCardToolbarName,
      View catalogCardToolbarShadow,
      LinearLayout catalogCardTwoColumns) {
    // The base class sets up its observable slots from _localFieldCount before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBarrierToolbar = catalogCardBarrierToolbar;
    this.catalogCardBtnBack = catalogCardBtnBack;
    this.catalogCardBtnEdit = catalogCardBtnEdit;
    this.catalogCardBtnRemove = catalogCardBtnRemove;
    this.catalogCardBtnReports = catalogCardBtnReports;
    this.catalogCardBtnSave = catalogCardBtnSave;
    this.catalogCardCatalogNomItemBody = catalogCardCatalogNomItemBody;
    this.catalogCardColumnRight = catalogCardColumnRight;
    this.catalogCardCustomToolbar = catalogCardCustomToolbar;
    this.catalogCardDataList = catalogCardDataList;
    this.catalogCardEmptyView = catalogCardEmptyView;
    this.catalogCardHeader = catalogCardHeader;
    this.catalogCardHeaderDivider = catalogCardHeaderDivider;
    this.catalogCardImagesSlider = catalogCardImagesSlider;
    this.catalogCardItemHeader = catalogCardItemHeader;
    this.catalogCardLayoutContent = catalogCardLayoutContent;
    this.catalogCardNomProgressBar = catalogCardNomProgressBar;
    this.catalogCardNomToolbarDivider = catalogCardNomToolbarDivider;
    this.catalogCardPanelContainer = catalogCardPanelContainer;
    this.catalogCardParentLayout = catalogCardParentLayout;
    this.catalogCardProdInfoBlock = catalogCardProdInfoBlock;
    this.catalogCardReportsDivider = catalogCardReportsDivider;
    this.catalogCardReportsFragmentContainer = catalogCardReportsFragmentContainer;
    this.catalogCardScrollContent = catalogCardScrollContent;
    this.catalogCardToolbarBackground = catalogCardToolbarBackground;
    this.catalogCardToolbarName = catalogCardToolbarName;
    this.catalogCardToolbarShadow = catalogCardToolbarShadow;
    this.catalogCardTwoColumns = catalogCardTwoColumns;
  }

  /**
   * Each concrete subclass stores the model and schedules a rebind in its own way.
   */
  public abstract void setViewModel(@Nullable NomenclatureViewState viewModel);

  /**
   * Returns the last model set, or null before any call to setViewModel.
   */
  @Nullable
  public NomenclatureViewState getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application's default binding component.
   */
  @NonNull
  public static CatalogCardLayoutNomenclatureRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As in LayoutInflater, attachToRoot decides whether the inflated view is added to root or only
   * uses root for layout parameters.
   */
  @Deprecated
  @NonNull
  public static CatalogCardLayoutNomenclatureRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the retail layout and returns its binding; the concrete class depends on the layout
    // variant that is chosen.
    return ViewDataBinding.<CatalogCardLayoutNomenclatureRetailBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nomenclature_retail, root, attachToRoot, component);
  }

  /**
   * Binds a view that was inflated earlier from the retail layout, using the default component.
   */
  public static CatalogCardLayoutNomenclatureRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardLayoutNomenclatureRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, so the view must come from this layout.
    return (CatalogCardLayoutNomenclatureRetailBinding)bind(component, view, R.layout.catalog_card_layout_nomenclature_retail);
  }
}
