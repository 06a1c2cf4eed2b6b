/*
 * Binds a SecurityViewModel to a ConstraintLayout preference row, handing the view model's
 * lock-screen action to setActionOnClick for the root view. It has the same structure as the other
 * auth_devices preference bindings. Dirty bits set by setViewModel or invalidateAll request a
 * rebind, and executeBindings clears them and applies the action.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_devices.BR;
import ru.gardetra.sbis.login.auth_devices.R;

public class AuthDevicesLockPreferenceBindingImpl extends AuthDevicesLockPreferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root; the title goes to slot 1 and the expand icon to slot 2, which is
        // why 3 slots are requested.
        sViewsWithIds.put(R.id.auth_devices_title, 1);
        sViewsWithIds.put(R.id.auth_devices_expand_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthDevicesLockPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthDevicesLockPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The expand icon (slot 2) precedes the title (slot 1) to match the parent constructor.
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag registers this binding on root. invalidateAll
        // is called last so the initial pass binds everything.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which discards the all-ones initial value.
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
        // Only id 116 (BR.viewModel) is handled and anything else returns false. A
        // non-SecurityViewModel value fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, and 0x1 & 0x3 = 0x1 makes the next pass rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The snapshot and reset share one lock, so a concurrent setViewModel is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelLockScreenActionJavaLangObjectJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A missing view model leaves the action null, and that null is applied to the
                // root.
                if (viewModel != null) {
                    // read viewModel.getLockScreenAction()
                    viewModelLockScreenActionJavaLangObjectJavaLangObject = viewModel.getLockScreenAction();
                }
        }
        // Bits 0x1 and 0x2 both fall inside the 0x3 mask, so either one reapplies the lock-screen
        // action.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelLockScreenActionJavaLangObjectJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
