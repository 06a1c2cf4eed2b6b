/*
 * Fills the font-check item from a SettingsFontCheckVM. The title text and typeface come from the
 * model, and the mark is shown only while the model's isChecked flag is true. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates just the views they cover. Bit 0x1 marks an isChecked
 * change, 0x2 a new model and 0x4 a full refresh.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.application_tools.BR;

/**
 * Пункт проверки шрифта: название набрано самим шрифтом, отметка видна у выбранного шрифта.
 */
public class ApplicationToolsSettingsFontCheckListItemBindingImpl extends ApplicationToolsSettingsFontCheckListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ApplicationToolsSettingsFontCheckListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root LinearLayout, 1 is the title and 2 is the
        // mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApplicationToolsSettingsFontCheckListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the model's isChecked.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings read from these views.
        this.applicationToolsFontCheckMark.setTag(null);
        this.applicationToolsFontCheckTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is replaced by just
                // the full-refresh bit.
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
        // Any other variable id is refused, and the method reports that with false.
        if (BR.SettingsFontCheckVM == variableId) {
            setSettingsFontCheckVM((ru.gardetra.sbis.application_tools.settings.SettingsFontCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsFontCheckVM(@Nullable ru.gardetra.sbis.application_tools.settings.SettingsFontCheckVM SettingsFontCheckVM) {
        this.mSettingsFontCheckVM = SettingsFontCheckVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding are told first, then a rebind is scheduled; the views
        // themselves change only in executeBindings.
        notifyPropertyChanged(BR.SettingsFontCheckVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsFontCheckVMIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsFontCheckVMIsChecked(androidx.databinding.ObservableBoolean SettingsFontCheckVMIsChecked, int fieldId) {
        // Only a whole-object change marks the mark dirty, and returning true tells the framework
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so changes made while the views update set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsFontCheckVMTitle = null;
        android.graphics.Typeface settingsFontCheckVMTypeface = null;
        androidx.databinding.ObservableBoolean settingsFontCheckVMIsChecked = null;
        boolean settingsFontCheckVMIsCheckedGet = false;
        int settingsFontCheckVMIsCheckedViewVISIBLEViewINVISIBLE = 0;
        ru.gardetra.sbis.application_tools.settings.SettingsFontCheckVM settingsFontCheckVM = mSettingsFontCheckVM;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title and typeface are read only for a new model or a full refresh, never on a plain
            // isChecked toggle.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (settingsFontCheckVM != null) {
                        settingsFontCheckVMTitle = settingsFontCheckVM.getTitle();
                        settingsFontCheckVMTypeface = settingsFontCheckVM.getTypeface();
                    }
            }

                if (settingsFontCheckVM != null) {
                    settingsFontCheckVMIsChecked = settingsFontCheckVM.isChecked();
                }
                // Moves the observer onto the current model's isChecked, or drops it when there is
                // no model.
                updateRegistration(0, settingsFontCheckVMIsChecked);

                if (settingsFontCheckVMIsChecked != null) {
                    settingsFontCheckVMIsCheckedGet = settingsFontCheckVMIsChecked.get();
                }
                // With no model the flag stays false, so the mark is INVISIBLE and keeps its
                // space. For example, flags 0x1 after a toggle update only the mark's visibility,
                // while 0x2 after a new model updates both views.
                settingsFontCheckVMIsCheckedViewVISIBLEViewINVISIBLE = ((settingsFontCheckVMIsCheckedGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.applicationToolsFontCheckMark.setVisibility(settingsFontCheckVMIsCheckedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationToolsFontCheckTitle, settingsFontCheckVMTitle);
            this.applicationToolsFontCheckTitle.setTypeface(settingsFontCheckVMTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SettingsFontCheckVM.isChecked
        flag 1 (0x2L): SettingsFontCheckVM
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
