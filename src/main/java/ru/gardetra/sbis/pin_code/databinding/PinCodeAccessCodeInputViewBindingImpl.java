/*
 * Binds the access-code input layout, whose single view is the root AccessCodeInputView, to a
 * PinCodeViewModel variable. The constructor maps that view, clears its tag and requests a first
 * bind. No view property is bound: the view model is only stored, no field is observed, and
 * executeBindings just clears the dirty flags.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.pin_code.BR;

public class PinCodeAccessCodeInputViewBindingImpl extends PinCodeAccessCodeInputViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PinCodeAccessCodeInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one bound view and passes no includes or id-only views; index 0 of the
        // resulting array is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PinCodeAccessCodeInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView) bindings[0]
            );
        this.pinCodeAccessCodeInputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class sets; hasPendingBindings reports true from here
                // until executeBindings zeroes it.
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
            setViewModel((ru.gardetra.sbis.pin_code.PinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.pin_code.PinCodeViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, so assigning a view model changes nothing on
        // screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
