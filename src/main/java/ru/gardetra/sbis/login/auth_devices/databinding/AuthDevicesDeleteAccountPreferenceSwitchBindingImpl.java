/*
 * Binds a SecurityViewModel to a LinearLayout preference row by passing the view model's
 * delete-account action to setActionOnClick for that root. It follows the same dirty-flag scheme
 * as the change-password binding. The constructor maps the views, marks the binding dirty and
 * requests a rebind. Setting the view model marks one bit, and executeBindings consumes the bits
 * and applies the action.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_devices.BR;
import ru.gardetra.sbis.login.auth_devices.R;

public class AuthDevicesDeleteAccountPreferenceSwitchBindingImpl extends AuthDevicesDeleteAccountPreferenceSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root always occupies slot 0, and these entries place the title at 1 and the expand
        // icon at 2, for 3 slots in total.
        sViewsWithIds.put(R.id.auth_devices_title, 1);
        sViewsWithIds.put(R.id.auth_devices_expand_icon, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuthDevicesDeleteAccountPreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthDevicesDeleteAccountPreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (expand icon) is passed before slot 1 (title), in the order of the parent
        // constructor's parameters. The 0 means no observable fields are tracked, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, setRootTag attaches this binding to root. invalidateAll
        // comes last so the first pass covers everything.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; this assignment overwrites the all-ones starting
                // value.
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
        // Accepts only BR.viewModel (116) and returns false for any other id. A value that is not
        // a SecurityViewModel throws ClassCastException.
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
            // Marks bit 0x1. For example, flags of 0x0 become 0x1, which passes the 0x3 test in
            // executeBindings.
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
        // Taking and zeroing the flags inside one lock means a later setViewModel re-marks its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelDeleteAccountActionJavaLangObjectJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If no view model is set, null is passed on to setActionOnClick.
                if (viewModel != null) {
                    // read viewModel.getDeleteAccountAction()
                    viewModelDeleteAccountActionJavaLangObjectJavaLangObject = viewModel.getDeleteAccountAction();
                }
        }
        // Either dirty bit, 0x1 or 0x2, triggers reapplying the delete-account action.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelDeleteAccountActionJavaLangObjectJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
