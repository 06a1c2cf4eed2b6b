/*
 * Keeps the root text view in step with a ProductNameVM. Setting the view model, or a whole-object
 * change from it, sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies the
 * name whenever either bit is set.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM;

/**
 * Binds the ProductNameVM name to the single text view and has no click handling.
 */
public class ReceiptItemPanelNameV2BindingImpl extends ReceiptItemPanelNameV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ReceiptItemPanelNameV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 1 bound view: the name view is itself the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReceiptItemPanelNameV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only the view model is observed, with local id
        // 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0]
            );
        this.receiptName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing, because bit 0x2 alone makes
                // executeBindings set the text.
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
            setViewModel((ProductNameVM) variable);
        }
        else {
            // An unknown variable id changes nothing and returns false, so the caller knows it was
            // not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductNameVM ViewModel) {
        // Registers the new view model under local id 0, so its change notifications come back
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Nothing is drawn here; the text is set later, when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProductNameVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductNameVM ViewModel, int fieldId) {
        // A whole-object change (BR._all) is the only notification that marks the binding dirty.
        // Any other field id returns false and triggers no refresh.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change that arrives mid-binding
            // set new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        // If the view model is null, the text is still set, to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.receiptName.setText(viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
