/*
 * Binds the pack edit dialog to EditPackNomenclatureContract.ViewModel in both directions. The
 * model's balance and name LiveData fill the two input fields and receive the user's edits back
 * through text listeners, while abbr only shows in the units view. Each LiveData has its own
 * observed slot and dirty bit (0x1 balance, 0x2 abbr, 0x4 name), so a change to one refreshes only
 * its view; setModel sets 0x8 and invalidateAll sets 0x10, and either refreshes all three. The
 * text listeners are attached only on an invalidateAll pass.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensDialogEditPacksDefaultBindingImpl extends CatalogScreensDialogEditPacksDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines, label and barrier are found by id into slots 4 to 7 and handed to
        // the base class; none of them is bound.
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.label_in_pack, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CatalogScreensDialogEditPacksDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root, 1 the name field, 2 the balance field, 3 the units view, 4 to 7
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CatalogScreensDialogEditPacksDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching localFieldId 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.balanceEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.units.setTag(null);
        setRootTag(root);
        // Java runs field initializers before this body, so the all-ones flags become 0x10 and the
        // first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every section mask and alone also reattaches the text
                // listeners.
                mDirtyFlags = 0x10L;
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
            // Only BR.model is accepted; other ids return false.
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
            // Every read mask includes 0x8, so a new model makes all three LiveData be read again
            // and re-registered from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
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
        // A LiveData value change arrives as BR._all; returning true makes the base class request
        // a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAbbr(androidx.lifecycle.LiveData<java.lang.String> ModelAbbr, int fieldId) {
        // Same rule for abbr, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        // Same rule for name, with bit 0x4.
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
        // The flags are taken and cleared in one locked step, so a change during binding schedules
        // another pass.
        synchronized(this) {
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

        // 0x1f is any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is balance, model or full refresh. Example: balance emits, flags become 0x1,
            // and 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only the balance
            // field is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        ModelBalance = model.getBalance();
                    }
                    // Called even with a null model: a null LiveData drops slot 0's observer, and
                    // a new one moves observation from the previous model's LiveData to this one.
                    updateLiveDataRegistration(0, ModelBalance);

                    if (ModelBalance != null) {
                        // A LiveData with no value yet yields null, which is passed to the field
                        // as is.
                        ModelBalanceGetValue = ModelBalance.getValue();
                    }
            }
            // 0x1a is abbr, model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        ModelAbbr = model.getAbbr();
                    }
                    updateLiveDataRegistration(1, ModelAbbr);

                    if (ModelAbbr != null) {
                        ModelAbbrGetValue = ModelAbbr.getValue();
                    }
            }
            // 0x1c is name, model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        ModelName = model.getName();
                    }
                    updateLiveDataRegistration(2, ModelName);

                    if (ModelName != null) {
                        ModelNameGetValue = ModelName.getValue();
                    }
            }
        }
        // The write uses the same mask as the read, so the field is not touched when balance was
        // not re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.balanceEdit, ModelBalanceGetValue);
        }
        // Only passes with 0x10 set, the first bind and later invalidateAll calls, attach the
        // listeners; setModel does not, which works because the listeners read mModel when they
        // fire.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setListener(this.balanceEdit, balanceEditandroidTextAttrChanged);
            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setListener(this.nameEdit, nameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.setText(this.nameEdit, ModelNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The units view gets no inverse listener, so abbr changes flow only from the model to
            // the view.
            ru.gardetra.sbis.catalog_screens.presentation.units.BindingAttributesKt.underlinedText(this.units, ModelAbbrGetValue, null);
        }
    }
    /**
     * Copies the balance field's text into the current model's balance; if the model or its
     * LiveData is null the edit is dropped. mModel is read when the listener fires, so after
     * setModel edits go to the new model.
     */
    private androidx.databinding.InverseBindingListener balanceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.getTextString(balanceEdit);
            ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelBalance = model.getBalance();
                if (modelBalance != null) {
                    modelBalance.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the name field into the model's name LiveData, with the same null
     * handling.
     */
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder.getTextString(nameEdit);
            ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel model = mModel;
            if (model != null) {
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
