/*
 * Binds a SecurityViewModel to a ConstraintLayout preference row by passing the view model's
 * change-password action to setActionOnClick for the root. The constructor maps the layout into a
 * three-slot array, hands the title and expand icon to the parent, keeps the root, and marks the
 * binding dirty. setViewModel and invalidateAll only set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits and reattaches the action.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_devices.BR;
import ru.gardetra.sbis.login.auth_devices.R;

public class AuthDevicesChangePasswordPreferenceSwitchBindingImpl extends AuthDevicesChangePasswordPreferenceSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is the root, these entries put the title at slot 1 and the
        // expand icon at slot 2, and that is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.auth_devices_title, 1);
        sViewsWithIds.put(R.id.auth_devices_expand_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthDevicesChangePasswordPreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthDevicesChangePasswordPreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slot 2 (expand icon) before slot 1 (title), in the order of its
        // constructor parameters. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to root. invalidateAll runs
        // last so the first pass binds everything.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; assigning instead of OR-ing replaces the all-ones
                // initial value.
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
        // Only BR.viewModel (116) is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x1 records a new view model. For example, flags of 0 become 0x1, and 0x1 & 0x3
            // is nonzero, so the next executeBindings rebinds.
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
        // Reads and clears the flags under the lock, so a setViewModel that arrives after this
        // point sets its bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelChangePasswordActionJavaLangObjectJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the action stays null, and null is what reaches
                // setActionOnClick.
                if (viewModel != null) {
                    // read viewModel.getChangePasswordAction()
                    viewModelChangePasswordActionJavaLangObjectJavaLangObject = viewModel.getChangePasswordAction();
                }
        }
        // The 0x3 mask covers both the view-model bit and the invalidateAll bit; either one
        // reattaches the action.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelChangePasswordActionJavaLangObjectJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
