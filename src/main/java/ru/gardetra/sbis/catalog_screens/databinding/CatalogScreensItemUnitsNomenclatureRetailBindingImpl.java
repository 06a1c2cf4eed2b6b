/*
 * Copies the view state's balanceInBase and title strings into the balance and title text views.
 * Two dirty bits share the mask 0x3: setViewState ORs in 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears both bits under the instance lock, and if either is set it
 * reads the state and assigns both texts. For example, setViewState(s) on a clean binding gives
 * flags 0x1, and 0x1 & 0x3 is non-zero, so s.getBalanceInBase() and s.getTitle() reach the views.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensItemUnitsNomenclatureRetailBindingImpl extends CatalogScreensItemUnitsNomenclatureRetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the LinearLayout is found by id, into slot 3; slots 0 to 2 are found by tag.
    sViewsWithIds.put(R.id.layout, 3);
  }

  public CatalogScreensItemUnitsNomenclatureRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CatalogScreensItemUnitsNomenclatureRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the SwipeableLayout root, slot 1 the balance, slot 2 the title and slot 3 the
    // LinearLayout.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        );
    this.balance.setTag(null);
    this.swipeableLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit with 0x2; either bit alone is enough to make
        // executeBindings refresh both texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes BR.viewState to the typed setter; a value of another type fails the cast.
    if (BR.viewState == variableId) {
      setViewState((ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState ViewState) {
    // The value is stored before the dirty bit is set, so the pass scheduled below reads the new
    // state.
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding that the viewState property changed.
    notifyPropertyChanged(BR.viewState);
    // Schedules a pass instead of running one now, so several setter calls before the next pass
    // are applied together.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null, so a null state gives null to both setText calls rather than
    // leaving the old text in place.
    java.lang.String viewStateBalanceInBase = null;
    ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState viewState = mViewState;
    java.lang.String viewStateTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (viewState != null) {
                    // read viewState.balanceInBase
                    viewStateBalanceInBase = viewState.getBalanceInBase();
                    // read viewState.title
                    viewStateTitle = viewState.getTitle();
                }
    }
    // Uses the same mask as the read above, so the texts are assigned whenever the state was read.
    if ((dirtyFlags & 0x3L) != 0) {
      this.balance.setText(viewStateBalanceInBase);
      this.title.setText(viewStateTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
