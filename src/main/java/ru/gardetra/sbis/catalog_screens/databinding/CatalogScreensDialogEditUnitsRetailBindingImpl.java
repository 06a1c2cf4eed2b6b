/*
 * Keeps the retail edit-units dialog in step with a ViewModel that exposes a baseUnits Pack
 * LiveData and a balance string LiveData. The name field shows baseUnits.getValue().getName() one
 * way only, while the balance field is two-way: model values are pushed into it, and typed text is
 * written back through an inverse listener. Setters and LiveData changes set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings snapshots and clears those bits, re-registers
 * observers and applies only the affected values.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensDialogEditUnitsRetailBindingImpl extends CatalogScreensDialogEditUnitsRetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label is found by id at slot 3; from the constructor's casts, slot 2 is balanceEdit,
        // slot 1 is nameEdit and slot 0 is the root.
        sViewsWithIds.put(R.id.label_in_pack, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CatalogScreensDialogEditUnitsRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogScreensDialogEditUnitsRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: baseUnits in slot 0 and balance in slot 1, as used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[1]
            );
        this.balanceEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x8, which is in masks 0xd, 0xe and 0x8, so the first pass reads
        // everything and attaches the balance listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 appears in both 0xd and 0xe, so a new model rereads baseUnits and balance;
            // the listener is not reattached because it looks up mModel when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is baseUnits and slot 1 is balance; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBaseUnits((androidx.lifecycle.LiveData<ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack>) object, fieldId);
            case 1 :
                return onChangeModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBaseUnits(androidx.lifecycle.LiveData<ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack> ModelBaseUnits, int fieldId) {
        // Only a whole-object notification counts; returning true asks for a rebind.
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
        synchronized(this) {
            // Clearing the flags under the lock means a change during this pass leaves new bits
            // for the next one.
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


            // 0xd is baseUnits (0x1) plus model (0x4) plus full invalidation (0x8). A balance-only
            // change gives 0x2, and 0x2 & 0xd = 0, so baseUnits is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.baseUnits
                        ModelBaseUnits = model.getBaseUnits();
                    }
                    // Slot 0 is pointed at the current LiveData even when that is null, so a
                    // replaced model stops feeding changes from its old LiveData.
                    updateLiveDataRegistration(0, ModelBaseUnits);


                    if (ModelBaseUnits != null) {
                        // read model.baseUnits.getValue()
                        ModelBaseUnitsGetValue = ModelBaseUnits.getValue();
                    }


                    modelBaseUnitsGetValue = ModelBaseUnitsGetValue;

                // A missing model, LiveData or Pack leaves the name null, and setText still
                // receives it.
                if (modelBaseUnitsGetValue != null) {
                    // read model.baseUnits.getValue().getName()
                    ModelBaseUnitsGetValueGetName = modelBaseUnitsGetValue.getName();
                }
            }
            // 0xe is balance (0x2) plus model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.balance
                        ModelBalance = model.getBalance();
                    }
                    updateLiveDataRegistration(1, ModelBalance);


                    if (ModelBalance != null) {
                        // read model.balance.getValue()
                        ModelBalanceGetValue = ModelBalance.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.balanceEdit, ModelBalanceGetValue);
        }
        // Only balanceEdit gets an inverse listener; nameEdit has none, so edits to the name are
        // never written back to baseUnits.
        if ((dirtyFlags & 0x8L) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setListener(this.balanceEdit, balanceEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.nameEdit, ModelBaseUnitsGetValueGetName);
        }
    }
    private androidx.databinding.InverseBindingListener balanceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.balance: writes the field text back to model.balance
            java.lang.String callbackArg_0 = ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.getTextString(balanceEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.balance
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBalance = null;
            // model
            ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model = mModel;



            // Typed text is written only if both the model and its balance LiveData exist;
            // otherwise the input is dropped.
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
