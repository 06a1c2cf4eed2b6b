/*
 * Binds the settings screen's app-version row, showing the string from the view model's version
 * LiveData in the text view. setViewModel, a LiveData change reported through onFieldChange, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the instance lock, re-reads the LiveData and sets the text. The
 * constructor ends with invalidateAll, so the first pass sets the text even before any view model
 * is set.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.R;

public class SettingsScreenAppVersionBindingImpl extends SettingsScreenAppVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_app_version_item_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView versionText;

    public SettingsScreenAppVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for indices 0 to 2: the root, the version text, and the
        // container listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsScreenAppVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the version LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.versionText = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because executeBindings treats bits 0x1, 0x2 and
                // 0x4 alike.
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
        // Only the viewModel id of the imported BR is accepted; any other id returns false and
        // changes nothing, while a non-null object of the wrong type throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; any other field id is
        // ignored.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionGet = null;
        ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersion = null;

        // Example: setViewModel followed by a LiveData update leaves 0x2 | 0x1 = 0x3, which passes
        // the 0x7 mask, so both are handled by a single read.
        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                // Called even when the LiveData is null, so replacing or clearing the view model
                // drops the observer left in slot 0.
                updateLiveDataRegistration(0, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGet = viewModelVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.versionText.setText(viewModelVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
