/*
 * Generated data binding for a VAT-rate row holding a LinearLayout root and one CheckBox.
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes the flags and clears them under the instance lock. If either bit is set, it copies
 * the option's isChecked into the check box. Bit 0x1 marks a new option and 0x2 a full
 * invalidation, so the 0x3 mask covers both.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter.ChoiceVatRateAdapter;

/**
 * Binds the checked state of the flag row's check box.
 */
public class CatalogScreensItemVatRateEnvdBindingImpl extends CatalogScreensItemVatRateEnvdBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds both views by their
     * binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public CatalogScreensItemVatRateEnvdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemVatRateEnvdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, and invalidateAll replaces that
        // with 0x2. The 0x3 test in executeBindings still picks up 0x2, so the first pass binds
        // the check box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted and any other id returns false. A value of another type
        // fails the cast with ClassCastException, while null passes and clears the option.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChoiceVatRateAdapter.VatRateEnvdOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChoiceVatRateAdapter.VatRateEnvdOption ViewModel) {
        this.mViewModel = ViewModel;
        // executeBindings takes the same lock, so a flag set here is either seen by the current
        // pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceVatRateAdapter.VatRateEnvdOption viewModel = mViewModel;
        boolean viewModelIsChecked = false;
        // In this row nothing changes enabled after this line, so setEnabled(true) runs on every
        // pass.
        boolean viewModelEnabled = true;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null option isChecked stays false, so clearing the option unticks the
                // box.
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                    
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsChecked);
            this.mboundView1.setEnabled(viewModelEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
