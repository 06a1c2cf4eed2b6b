/*
 * Binds a StubVM to the receipt stub row, whose only view is a StubView at the layout root. The
 * view receives the model's StubViewContent through setContent. A two-bit dirty mask records a
 * model change (0x1) or a full invalidation (0x2), and either bit reapplies the content. The model
 * is observed in slot 0, so its whole-object notifications schedule a rebind.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.view.card.cells.StubVM;

public class ReceiptItemStubBindingImpl extends ReceiptItemStubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id mapping, because the only bound view is the root in slot 0.
        sViewsWithIds = null;
    }

    public ReceiptItemStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array that holds just the root StubView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReceiptItemStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot is reserved, used for the view model.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[0]
            );
        this.receiptStubView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, so full invalidation passes the mask check in executeBindings
                // and reapplies the content.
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
                setViewModel((StubVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable StubVM ViewModel) {
        // Moves observation slot 0 to the new model; when null is passed, the slot is cleared and
        // the view later receives null content.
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
                return onChangeViewModel((StubVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StubVM ViewModel, int fieldId) {
        // Only whole-object notifications mark the binding dirty; a notification for any other
        // field id returns false.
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
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets a bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.stubview.StubViewContent viewModelContent = null;
        ru.gardetra.sbis.business.receipt.view.card.cells.StubVM viewModel = mViewModel;

        // The content is read only when a bit is set; with no model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContent is called on every qualifying pass, even when the content object is
            // unchanged.
            this.receiptStubView.setContent(viewModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
