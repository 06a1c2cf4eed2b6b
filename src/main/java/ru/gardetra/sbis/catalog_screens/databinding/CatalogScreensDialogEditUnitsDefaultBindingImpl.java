/*
 * Binds a dialog's two input fields to an edit-units view model. nameEdit shows the name of the
 * model's base-units Pack, while balanceEdit is two-way: it shows the balance LiveData and writes
 * user edits back into it. setModel, invalidateAll and the LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose masks they hit. Flag 0x1 tracks baseUnits, 0x2 balance, 0x4 the
 * model itself and 0x8 a full invalidate, which is also the only case that installs the
 * text-change listener.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensDialogEditUnitsDefaultBindingImpl extends CatalogScreensDialogEditUnitsDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline takes slot 3 of the four-slot bindings array; slot 0 is the root, and
        // nameEdit (1) and balanceEdit (2) are the tagged views cleared in the private
        // constructor.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CatalogScreensDialogEditUnitsDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must cover the root plus the three views the private constructor reads,
        // indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogScreensDialogEditUnitsDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 (baseUnits) and 1 (balance)
        // used by onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[1]
            );
        this.balanceEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes just 0x8, which
        // selects every view update and the listener setup on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending partial flags are dropped; 0x8 alone still
                // matches every mask in executeBindings (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable; any other id leaves state untouched and returns false.
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks flag 0x4 and requests a rebind, so the views change when executeBindings runs.
     * For example, flags 0x4 hit both 0xd and 0xe, so both fields are refreshed, but they miss
     * 0x8, so the listener is not set again.
     */
    public void setModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots given to updateLiveDataRegistration in executeBindings;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBaseUnits((androidx.lifecycle.LiveData<ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack>) object, fieldId);
            case 1 :
                return onChangeModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBaseUnits(androidx.lifecycle.LiveData<ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack> ModelBaseUnits, int fieldId) {
        // Only the whole-object change id sets flag 0x1 and returns true; other ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelBalanceGetValue = null;
        java.lang.String ModelBaseUnitsGetValueGetName = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack> ModelBaseUnits = null;
        ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelBalance = null;
        ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack modelBaseUnitsGetValue = null;
        ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack ModelBaseUnitsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is baseUnits, model and invalidate; a balance-only change (0x2) skips this
            // block and leaves nameEdit alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        ModelBaseUnits = model.getBaseUnits();
                    }
                    // Called even with null, so a new or missing LiveData replaces whatever was
                    // observed under id 0 before.
                    updateLiveDataRegistration(0, ModelBaseUnits);

                    if (ModelBaseUnits != null) {
                        ModelBaseUnitsGetValue = ModelBaseUnits.getValue();
                    }

                    modelBaseUnitsGetValue = ModelBaseUnitsGetValue;

                // A null model, LiveData or Pack leaves the name null, which is passed to nameEdit
                // as is.
                if (modelBaseUnitsGetValue != null) {
                    ModelBaseUnitsGetValueGetName = modelBaseUnitsGetValue.getName();
                }
            }
            // Mask 0xe is balance, model and invalidate; a baseUnits-only change (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        ModelBalance = model.getBalance();
                    }
                    updateLiveDataRegistration(1, ModelBalance);

                    if (ModelBalance != null) {
                        ModelBalanceGetValue = ModelBalance.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.balanceEdit, ModelBalanceGetValue);
        }
        // Only a full invalidate installs the inverse listener, so setModel does not attach it
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setListener(this.balanceEdit, balanceEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.nameEdit, ModelBaseUnitsGetValueGetName);
        }
    }
    /**
     * Pulls balanceEdit's text through the binder and stores it in the model's balance LiveData;
     * if the model or that LiveData is null, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener balanceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.getTextString(balanceEdit);
            boolean modelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBalance = null;
            ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelBalance = model.getBalance();

                boolean modelBalanceJavaLangObjectNull = false;

                modelBalanceJavaLangObjectNull = (modelBalance) != (null);
                if (modelBalanceJavaLangObjectNull) {

                    modelBalance.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.baseUnits
        flag 1 (0x2L): model.balance
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
