/*
 * Fills the record row views from a ProductRecordVM: title, sum, return count, and the visibility
 * of the cross, divider and return count. Setting a model or invalidating marks bits in
 * mDirtyFlags and asks for a rebind, and executeBindings later reads every model property and
 * pushes it to the views. A change notice from the observed model marks the row dirty only when it
 * covers all properties (BR._all). All reads and writes of mDirtyFlags happen under the instance
 * lock, so flags set while a pass runs are kept for the next pass.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt;
import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt;
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class ReceiptItemPanelRecordV2BindingImpl extends ReceiptItemPanelRecordV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;
  // 0x1L: viewModel, 0x2L: invalidateAll
  private long mDirtyFlags = -1L;

  public ReceiptItemPanelRecordV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six view slots are mapped: 0 is the root ConstraintLayout, then 1 divider, 2 title, 3 return
    // count, 4 cross and 5 sum, as the private constructor's casts show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReceiptItemPanelRecordV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observable slot, the one setViewModel registers the model in.
    super(bindingComponent, root, 1
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
        , (android.view.View) bindings[1]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared on every bound view after mapping, so the views keep no tag from the
    // layout.
    this.mboundView0.setTag(null);
    this.receiptCross.setTag(null);
    this.receiptDivider.setTag(null);
    this.receiptReturnCount.setTag(null);
    this.receiptSum.setTag(null);
    this.receiptTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1 bit; that is harmless because
        // executeBindings tests both bits together.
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
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM) variable);
    }
    else {
      // An unknown id leaves everything untouched and returns false, so the caller can tell that
      // this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM ViewModel) {
    // Moves the listener in slot 0 to the new model, so later change notices from it reach
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Only schedules a rebind; the views change on the next executeBindings, not during this call.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM ViewModel, int fieldId) {
    // Notices for a single property return false and mark nothing, so only a full-model notice
    // refreshes the row.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under one lock means a change that arrives while the views
    // are being updated sets fresh bits and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsBold = false;
    int viewModelSumColorRes = 0;
    boolean viewModelShowCross = false;
    java.lang.String viewModelReturnCount = null;
    ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM viewModel = mViewModel;
    boolean viewModelIsReturn = false;
    boolean viewModelHasSeparator = false;
    java.lang.String viewModelSum = null;
    java.lang.String viewModelTitle = null;

    // Tests both bits: for example, after setViewModel only, the flags are 0x1, and 0x1 & 0x3 is
    // 1, so the model is read.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every local keeps its default (false, 0 or null), so the
                // views are set to null text and to the hidden state of isNotGone.
                if (viewModel != null) {
                    // read viewModel.isBold
                    viewModelIsBold = viewModel.isBold();
                    // read viewModel.sumColorRes
                    viewModelSumColorRes = viewModel.getSumColorRes();
                    // read viewModel.showCross
                    viewModelShowCross = viewModel.showCross();
                    // read viewModel.returnCount
                    viewModelReturnCount = viewModel.getReturnCount();
                    // read viewModel.isReturn
                    viewModelIsReturn = viewModel.isReturn();
                    // read viewModel.hasSeparator
                    viewModelHasSeparator = viewModel.getHasSeparator();
                    // read viewModel.sum
                    viewModelSum = viewModel.getSum();
                    // read viewModel.getTitle(getRoot().getContext())
                    viewModelTitle = viewModel.getTitle(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        VisibleDataBindingKt.isNotGone(this.receiptCross, viewModelShowCross, 0, 0, false);
        VisibleDataBindingKt.isNotGone(this.receiptDivider, viewModelHasSeparator, 0, 0, false);
        // The text is set whether or not the return count is shown; the next line controls only
        // its visibility.
        this.receiptReturnCount.setText(viewModelReturnCount);
        VisibleDataBindingKt.isNotGone(this.receiptReturnCount, viewModelIsReturn, 0, 0, false);
        BindingAdaptersKt.setColorByAttr(this.receiptSum, viewModelSumColorRes);
        // The color is applied before the sum text is set, so both reach receiptSum in the same
        // pass.
        BindingAdaptersKt.textWithKopecksRegular(this.receiptSum, viewModelSum, false);
        this.receiptTitle.setText(viewModelTitle);
        BindingAdaptersKt.setMediumStyle(this.receiptTitle, viewModelIsBold);
    }
  }
}
