/*
 * Binds a ReturnReasonVM to the return-reason row by passing the model's formatted string resource
 * to the reason text view. A two-bit dirty mask records what happened: 0x1 when a model is set or
 * notifies a whole-object change, and 0x2 for full invalidation. Both bits lead to the same single
 * update in executeBindings. The model is observed in slot 0, so its whole-object notifications
 * schedule a new rebind.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.utils.FormattedStringResource;
import ru.gardetra.sbis.business.receipt.view.card.cells.ReturnReasonVM;

public class ReceiptItemReturnV2BindingImpl extends ReceiptItemReturnV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator is mapped by id, to slot 2; the root goes in slot 0 and the reason
        // text in slot 1, where the private constructor reads them.
        sViewsWithIds.put(R.id.receipt_separator, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReceiptItemReturnV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, which the private constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReceiptItemReturnV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot is reserved, used for the view model.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root ConstraintLayout has no field in the base class, so it is kept here and its tag
        // is cleared along with the reason view's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiptReturnReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask check (0x2 & 0x3 = 0x2), so a full
                // invalidation rebinds the reason text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ReturnReasonVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ReturnReasonVM ViewModel) {
        // Moves slot 0 from the old model to the new one, so only the current model's
        // notifications mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReturnReasonVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReturnReasonVM ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; a notification for one property id returns false
        // and the text stays as it is.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change during binding sets a bit
            // again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormattedStringResource viewModelReturnReasonString = null;
        ru.gardetra.sbis.business.receipt.view.card.cells.ReturnReasonVM viewModel = mViewModel;

        // Either bit triggers the update, for example 0x1 after setViewModel or 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelReturnReasonString = viewModel.getReturnReasonString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model bound, null is passed to the adapter.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.formattedStringRes(this.receiptReturnReason, viewModelReturnReasonString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
