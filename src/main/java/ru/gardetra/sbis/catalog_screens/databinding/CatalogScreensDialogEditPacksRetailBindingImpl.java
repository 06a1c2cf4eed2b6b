/*
 * Keeps an edit-packs dialog in step with a ViewModel that exposes balance, abbr and name as
 * LiveData. Setting the model or a LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later consumes those bits: it re-registers observers, reads the current
 * values and pushes them into the two input fields and the units text view. Text typed into the
 * balance and name fields travels back through inverse listeners into the model's MutableLiveData.
 * All access to mDirtyFlags is synchronized on this instance.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensDialogEditPacksRetailBindingImpl extends CatalogScreensDialogEditPacksRetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label view is found by its id and put at slot 4 of the bindings array, which the
        // private constructor casts to SbisTextView; mapBindings fills the other slots from the
        // layout.
        sViewsWithIds.put(R.id.label_in_pack, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CatalogScreensDialogEditPacksRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 holds the root ConstraintLayout and slots 1
        // to 4 hold the child views the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatalogScreensDialogEditPacksRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (balance, abbr and name), matching ids 0 to 2
        // in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers once the fields hold them.
        this.balanceEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.units.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the 0x10 bit set; that bit is part of every mask in
        // executeBindings, so everything binds once, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x10 alone is enough, because for example 0x10 & 0x19
                // = 0x10 is non-zero, so each branch still runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter, a LiveData change or invalidateAll means executeBindings
            // has work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognised; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model rereads all three LiveData.
            // It is not in 0x10, so the listeners are not reinstalled; they read mModel when they
            // fire anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case 0 is
        // balance, 1 is abbr and 2 is name; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAbbr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBalance, int fieldId) {
        // Only a BR._all notification marks the field dirty and returns true, which tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAbbr(androidx.lifecycle.LiveData<java.lang.String> ModelAbbr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while values are being
            // applied sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelBalanceGetValue = null;
        java.lang.String ModelAbbrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelBalance = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelAbbr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelName = null;
        ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel model = mModel;
        java.lang.String ModelNameGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines balance (0x1), model (0x8) and full invalidation (0x10). If only abbr
            // changed, the flags are 0x2, and 0x2 & 0x19 = 0, so balance is neither reread nor
            // re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.balance
                        ModelBalance = model.getBalance();
                    }
                    // Points observer slot 0 at the current balance LiveData even when that is
                    // null, so a replaced or cleared model stops feeding changes from its old
                    // LiveData.
                    updateLiveDataRegistration(0, ModelBalance);


                    if (ModelBalance != null) {
                        // read model.balance.getValue()
                        ModelBalanceGetValue = ModelBalance.getValue();
                    }
            }
            // 0x1a combines abbr (0x2), model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.abbr
                        ModelAbbr = model.getAbbr();
                    }
                    updateLiveDataRegistration(1, ModelAbbr);


                    if (ModelAbbr != null) {
                        // read model.abbr.getValue()
                        ModelAbbrGetValue = ModelAbbr.getValue();
                    }
            }
            // 0x1c combines name (0x4), model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.name
                        ModelName = model.getName();
                    }
                    updateLiveDataRegistration(2, ModelName);


                    if (ModelName != null) {
                        // read model.name.getValue()
                        ModelNameGetValue = ModelName.getValue();
                    }
            }
        }
        // Uses the same mask as the read block above, so the field is only written when its value
        // was actually re-read; the value is null when the model or its LiveData is missing.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.balanceEdit, ModelBalanceGetValue);
        }
        // Listeners are attached only on a full invalidation, which happens in the constructor or
        // on an explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setListener(this.balanceEdit, balanceEditandroidTextAttrChanged);
            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setListener(this.nameEdit, nameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.nameEdit, ModelNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only abbr feeds the units view, and there is no inverse listener for it, so this
            // view is display-only.
            ru.gardetra.sbis.catalog_screens.presentation.units.BindingAttributesKt.underlinedText(this.units, ModelAbbrGetValue, null);
        }
    }
    // Inverse of model.balance: writes the field text back to model.balance
    private androidx.databinding.InverseBindingListener balanceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.getTextString(balanceEdit);
            // model
            ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel model = mModel;
            // If the model or its balance LiveData is null, the typed text is dropped and nothing
            // is written.
            if (model != null) {
                // model.balance
                androidx.lifecycle.MutableLiveData<java.lang.String> modelBalance = model.getBalance();
                if (modelBalance != null) {
                    modelBalance.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse of model.name: writes the field text back to model.name
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text at the moment of the change and writes it into
            // model.name under the same null checks as the balance listener.
            java.lang.String callbackArg_0 = ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.getTextString(nameEdit);
            // model
            ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel model = mModel;
            if (model != null) {
                // model.name
                androidx.lifecycle.MutableLiveData<java.lang.String> modelName = model.getName();
                if (modelName != null) {
                    modelName.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.balance
        flag 1 (0x2L): model.abbr
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
