/*
 * Keeps the balance screen's views in step with a NomBalanceViewState and its six observable
 * fields, using one long as a bitmask of pending changes. Replacing the state, or a change event
 * from any registered observable, sets a bit and requests a rebind. executeBindings takes the mask
 * under the lock, reads only values whose inputs changed, moves listeners onto the current
 * observables, and pushes values into the views through extension functions. Each visibility is a
 * conditional of two flags, so the mask also records which side of each condition was taken, and
 * the second flag is read only when needed.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm;

public class CatalogScreensFragmentBalanceWhrBindingImpl extends CatalogScreensFragmentBalanceWhrBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because every bound view is found through its binding tag, not by a bare ID.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The layout root, taken from slot 0 of the mapped views.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  // bits 0-5: observable fields of viewSate, bit 6: viewSate itself, bit 7: invalidate all,
  // higher bits: branch flags of the conditional expressions
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CatalogScreensFragmentBalanceWhrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and gathers six views, the root plus five children, into an
    // array indexed by binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CatalogScreensFragmentBalanceWhrBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array slots follow the binding tags: balanceLabel 1, balance 2, sumLabel 3, sum 4,
    // recyclerView 5. The 6 passed to super is the number of observable slots that
    // updateRegistration uses (0 to 5).
    super(bindingComponent, root, 6
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        );
    // The tags have served their purpose once the views are mapped, so they are cleared from every
    // bound view.
    this.balance.setTag(null);
    this.balanceLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.sum.setTag(null);
    this.sumLabel.setTag(null);
    // Links the root view to this binding so later lookups from the root find it.
    setRootTag(root);
    // Forces a full first pass so the views show the initial state before any change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 lies inside each of the 0xc0-family masks tested in executeBindings, so the next
        // pass recomputes every value and view. The visibleSum and visibleBalance reads are then
        // reached through the branch bits that pass sets.
        mDirtyFlags = 0x80L;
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
    // Only the viewSate ID is handled; any other ID returns false to tell the caller this binding
    // has no such variable.
    if (BR.viewSate == variableId) {
      setViewSate((NomBalanceViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x40, so the next pass re-reads every field of the new state. notifyPropertyChanged
   * tells observers of this bindable property, and requestRebind schedules executeBindings.
   */
  public void setViewSate(@Nullable NomBalanceViewState ViewSate) {
    this.mViewSate = ViewSate;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewSate);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: 0 showHeader, 1 items, 2
    // visibleSum, 3 visibleBalance, 4 balanceQuantity, 5 balanceSum. Each handler sets bit 1 <<
    // slot; for example, slot 4 sets 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeViewSateShowHeader((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewSateItems((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm>>) object, fieldId);
      case 2 :
        return onChangeViewSateVisibleSum((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewSateVisibleBalance((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewSateBalanceQuantity((androidx.databinding.ObservableDouble) object, fieldId);
      case 5 :
        return onChangeViewSateBalanceSum((androidx.databinding.ObservableDouble) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewSateShowHeader(ObservableBoolean ViewSateShowHeader, int fieldId) {
    // Only a change reported as BR._all marks the slot; any other field ID is ignored and returns
    // false, and no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSateItems(ObservableField<List<WhrBalanceVm>> ViewSateItems,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSateVisibleSum(ObservableBoolean ViewSateVisibleSum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSateVisibleBalance(ObservableBoolean ViewSateVisibleBalance,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSateBalanceQuantity(ObservableDouble ViewSateBalanceQuantity,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSateBalanceSum(ObservableDouble ViewSateBalanceSum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking the mask and zeroing it in one locked step means a change arriving during this pass
    // sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand whenever the state or one of its observables is null: amounts format as
    // 0.0, lists pass as null, and flags read as false.
    androidx.databinding.ObservableBoolean viewSateVisibleSum = null;
    double viewSateBalanceQuantityGet = 0.0;
    androidx.databinding.ObservableBoolean viewSateVisibleBalance = null;
    boolean notViewSateItemsIsEmpty = false;
    java.lang.String viewSateNomUnits = null;
    boolean viewSateVisibleBalanceGet = false;
    androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm>> viewSateItems = null;
    java.util.List<ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm> viewSateItemsGet = null;
    androidx.databinding.ObservableDouble viewSateBalanceQuantity = null;
    boolean viewSateShowHeaderGet = false;
    double viewSateBalanceSumGet = 0.0;
    androidx.databinding.ObservableBoolean viewSateShowHeader = null;
    androidx.databinding.ObservableDouble viewSateBalanceSum = null;
    boolean viewSateItemsIsEmpty = false;
    boolean viewSateVisibleSumGet = false;
    ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewSate = mViewSate;

    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc0 means the state was replaced or everything was invalidated; nomUnits is not
      // observable, so only those two events re-read it.
      if (((dirtyFlags & 0xc0L) != 0)) {
        if (viewSate != null) {
          // read viewSate.nomUnits
          viewSateNomUnits = viewSate.getNomUnits();
        }
      }
      // 0xcd adds the showHeader, visibleSum and visibleBalance bits, since both conditionals that
      // use showHeader must be re-evaluated when any of their inputs changes.
      if (((dirtyFlags & 0xcdL) != 0)) {

        if (viewSate != null) {
          // read viewSate.showHeader
          viewSateShowHeader = viewSate.getShowHeader();
        }
        // Moves slot 0's listener onto the current observable; a null argument unregisters it, so
        // a replaced state stops feeding changes.
        updateRegistration(0, viewSateShowHeader);


        if (viewSateShowHeader != null) {
          // read viewSate.showHeader.get()
          viewSateShowHeaderGet = viewSateShowHeader.get();
        }
        // Branch bits for the sum conditional: 0x2000 marks showHeader true and later triggers the
        // visibleSum read, while 0x1000 marks false.
        if((dirtyFlags & 0xc5L) != 0) {
          if(viewSateShowHeaderGet) {
              dirtyFlags |= 0x2000L;
          }
          else {
              dirtyFlags |= 0x1000L;
          }
        }
        // Same for the balance conditional: 0x8000 marks true and later triggers the
        // visibleBalance read, while 0x4000 marks false.
        if((dirtyFlags & 0xc9L) != 0) {
          if(viewSateShowHeaderGet) {
              dirtyFlags |= 0x8000L;
          }
          else {
              dirtyFlags |= 0x4000L;
          }
        }
      }
      // 0xce adds the items, visibleSum and visibleBalance bits; items feeds the RecyclerView and
      // both label conditionals.
      if (((dirtyFlags & 0xceL) != 0)) {

        if (viewSate != null) {
          // read viewSate.items
          viewSateItems = viewSate.getItems();
        }
        updateRegistration(1, viewSateItems);


        if (viewSateItems != null) {
          // read viewSate.items.get()
          viewSateItemsGet = viewSateItems.get();
        }


        // With a null list, viewSateItemsIsEmpty keeps its false default, so the labels are
        // treated as if the list had items.
        if (viewSateItemsGet != null) {
          // read viewSate.items.get().isEmpty()
          viewSateItemsIsEmpty = viewSateItemsGet.isEmpty();
        }
        // read !viewSate.items.get().isEmpty()
        notViewSateItemsIsEmpty = !viewSateItemsIsEmpty;
        // 0x200 marks a non-empty list for the sumLabel conditional and, through the 0x2200 test,
        // causes visibleSum to be read.
        if((dirtyFlags & 0xc6L) != 0) {
          if(notViewSateItemsIsEmpty) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
        // 0x800 marks a non-empty list for the balanceLabel conditional and, through 0x8800,
        // causes visibleBalance to be read.
        if((dirtyFlags & 0xcaL) != 0) {
          if(notViewSateItemsIsEmpty) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
      }
      // 0xd0 covers the balanceQuantity bit 0x10 plus state replacement and invalidation.
      if (((dirtyFlags & 0xd0L) != 0)) {
        if (viewSate != null) {
          // read viewSate.balanceQuantity
          viewSateBalanceQuantity = viewSate.getBalanceQuantity();
        }
        updateRegistration(4, viewSateBalanceQuantity);


        if (viewSateBalanceQuantity != null) {
          // read viewSate.balanceQuantity.get()
          viewSateBalanceQuantityGet = viewSateBalanceQuantity.get();
        }
      }
      // 0xe0 covers the balanceSum bit 0x20 plus state replacement and invalidation.
      if (((dirtyFlags & 0xe0L) != 0)) {
        if (viewSate != null) {
          // read viewSate.balanceSum
          viewSateBalanceSum = viewSate.getBalanceSum();
        }
        updateRegistration(5, viewSateBalanceSum);


        if (viewSateBalanceSum != null) {
          // read viewSate.balanceSum.get()
          viewSateBalanceSumGet = viewSateBalanceSum.get();
        }
      }
    }
    // visibleSum is read only when a conditional needing it took its true side. If, for example,
    // showHeader is false and the list is empty, only 0x1000 and 0x100 are set, so this block is
    // skipped and both sum views get false.
    if ((dirtyFlags & 0x2200L) != 0) {

        if (viewSate != null) {
          // read viewSate.visibleSum
          viewSateVisibleSum = viewSate.getVisibleSum();
        }
        updateRegistration(2, viewSateVisibleSum);


        if (viewSateVisibleSum != null) {
          // read viewSate.visibleSum.get()
          viewSateVisibleSumGet = viewSateVisibleSum.get();
        }
    }
    // The same short-circuit applies to visibleBalance, which is reached only through 0x8000 or
    // 0x800.
    if ((dirtyFlags & 0x8800L) != 0) {

        if (viewSate != null) {
          // read viewSate.visibleBalance
          viewSateVisibleBalance = viewSate.getVisibleBalance();
        }
        updateRegistration(3, viewSateVisibleBalance);


        if (viewSateVisibleBalance != null) {
          // read viewSate.visibleBalance.get()
          viewSateVisibleBalanceGet = viewSateVisibleBalance.get();
        }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      ru.gardetra.sbis.catalog_common.ExtensionKt.catalogNomSetNumberFormatBalance(this.balance, viewSateBalanceQuantityGet);
    }
    if ((dirtyFlags & 0xc9L) != 0) {

      // The balance is shown only when showHeader and visibleBalance are both true; showHeader
      // true with visibleBalance false passes false.
      ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.balance, ((viewSateShowHeaderGet) ? (viewSateVisibleBalanceGet) : false));
    }
    if ((dirtyFlags & 0xcaL) != 0) {

      // The balance label swaps showHeader for a non-empty list: items present and visibleBalance
      // true shows it.
      ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.balanceLabel, ((notViewSateItemsIsEmpty) ? (viewSateVisibleBalanceGet) : false));
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // The units label is rebound only when the state is replaced or invalidated, matching the
      // 0xc0 read above.
      ru.gardetra.sbis.catalog_screens.presentation.balance.view.BindingAdaptersKt.setWhtBalanceUnitsLabel(this.balanceLabel, viewSateNomUnits);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // 0xc2 re-sends the list on an items change or a new state; a change to a visibility flag
      // alone does not re-send it.
      ru.gardetra.sbis.catalog_screens.presentation.balance.view.BindingAdaptersKt.update(this.recyclerView, viewSateItemsGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      ru.gardetra.sbis.catalog_common.ExtensionKt.catalogNomFormatBalanceGray(this.sum, viewSateBalanceSumGet);
    }
    if ((dirtyFlags & 0xc5L) != 0) {

      // The sum follows the same rule as the balance, using visibleSum in place of visibleBalance.
      ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.sum, ((viewSateShowHeaderGet) ? (viewSateVisibleSumGet) : false));
    }
    if ((dirtyFlags & 0xc6L) != 0) {

      // The sum label follows the balance label's rule with visibleSum; a null or non-empty list
      // with visibleSum true shows it.
      ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.sumLabel, ((notViewSateItemsIsEmpty) ? (viewSateVisibleSumGet) : false));
    }
  }
}
