/*
 * Binds a HeaderProductVM to a header row. The label gets the model's code, the button is shown or
 * gone by its visible flag, and a button click calls the model's onClick. Setting the view model,
 * or a whole-object change notification from it, sets dirty bit 0x1. invalidateAll sets bit 0x2.
 * executeBindings turns those bits into view updates.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener;
import ru.gardetra.sbis.business.receipt.view.panel.cells.HeaderProductVM;

public class ReceiptItemPanelHeaderBindingImpl extends ReceiptItemPanelHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1. It forwards to _internalCallbackOnClick, which reads the
     * view model at click time, not when the listener is attached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ReceiptItemPanelHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: the root at index 0, the label at 1 and the button at 2.
        // The next constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReceiptItemPanelHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. The view model is the only one, with local id 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiptPanelLabel.setTag(null);
        this.receiptProductButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // refresh every view and reattach the listener.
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
            setViewModel((HeaderProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderProductVM ViewModel) {
        // Observes the new view model under local id 0, so its change notifications reach
        // onFieldChange.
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
                return onChangeViewModel((HeaderProductVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HeaderProductVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A notification for a
        // single property returns false and causes no refresh.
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
            // The flags are read and cleared under the lock, so a change that lands during binding
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        boolean viewModelVisible = false;
        ru.gardetra.sbis.business.receipt.view.panel.cells.HeaderProductVM viewModel = mViewModel;

        // Either bit refreshes the text and visibility. With a null view model the label text
        // becomes null and the button goes GONE, since isNotGone gets false with keepSpace false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
                // read viewModel.visible
                viewModelVisible = viewModel.isVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.receiptPanelLabel.setText(viewModelCode);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductButton, viewModelVisible, 0, 0, false);
        }
        // Only a full invalidate reattaches the click listener. A view model change alone leaves
        // the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.receiptProductButton.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.business.receipt.view.panel.cells.HeaderProductVM viewModel = mViewModel;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
