/*
 * Binds the settings screen's installation-date row, showing the string from the view model's date
 * LiveData in the date text view. Setting a view model marks bit 0x2, a date change seen through
 * onFieldChange marks 0x1, and invalidateAll sets 0x4. Each of these is followed by a rebind
 * request. executeBindings swaps the flags to zero under the instance lock, re-registers the date
 * LiveData in slot 0 and pushes its current value, so the displayed date follows whichever view
 * model is currently set.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.R;

public class SettingsScreenInstallationDateBindingImpl extends SettingsScreenInstallationDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_screen_installation_date_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingsScreenInstallationDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsScreenInstallationDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass as the date and title views; executeBindings writes
        // only the date.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsScreenInstallationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single full-refresh bit, which the 0x7 test in
                // executeBindings covers like the other two.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the imported BR's viewModel id, so a caller can tell that any
        // other variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone does not reattach anything; the new view model's date LiveData is
            // registered on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // A change with any field id other than _all returns false and leaves the flags untouched.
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
        // Reading and clearing together under the lock keeps a concurrent setViewModel or date
        // change from being wiped out between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;

        // Example: invalidateAll from the constructor leaves 0x4, and 0x4 & 0x7 = 0x4, so the
        // first pass reads the date even if no view model exists.
        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                // A null LiveData here clears slot 0, so the old view model's date stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGet = viewModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no LiveData, or no value posted yet.
            this.settingsScreenInstallationDate.setText(viewModelDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
