package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.R;

/**
 * Portrait variant of the product info binding: same views and tags as the sw600dp one.
 */
public class CatalogCardProdInfoBindingImpl extends CatalogCardProdInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.catalog_card_prod_info_title, 5);
        sViewsWithIds.put(R.id.catalog_card_barrier, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CatalogCardProdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: indices 0 to 4 are tagged views, and 5 and 6 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogCardProdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (ru.gardetra.sbis.richtext.view.RichTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            );
        // mapBindings located these views by their tags. Clearing the tags frees them once mapping
        // is done.
        this.catalogCardProdInfoDescription.setTag(null);
        this.catalogCardProdInfoTime.setTag(null);
        this.catalogCardProdInfoTimeTitle.setTag(null);
        this.catalogCardProdInfoTimeUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so plain assignment still rebinds
                // every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes all three field blocks rerun, since each reads through the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProdInfoCookingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProdInfoDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelProdInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProdInfoCookingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelProdInfoCookingTime, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other id returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdInfoDescription(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelProdInfoDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdInfoVisible(androidx.databinding.ObservableBoolean ViewModelProdInfoVisible, int fieldId) {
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
        // Take and clear the flags under the lock. Changes that arrive during this pass set fresh
        // bits and get their own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProdInfoCookingTimeGet = null;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel = mViewModel;
        boolean viewModelProdInfoVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelProdInfoDescription = null;
        java.lang.CharSequence viewModelProdInfoDescriptionGet = null;
        boolean viewModelProdInfoCookingTimeNotNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdInfoCookingTime = null;
        androidx.databinding.ObservableBoolean viewModelProdInfoVisible = null;

        // Each block below rereads only what its bit marks stale, plus the shared view model (0x8)
        // and full-invalidate (0x10) bits. 0x1f is the union, so nothing is read when no bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: the cooking time is reread on full invalidate, on a new
            // view model, or when the time field itself changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodInfoCookingTime
                        viewModelProdInfoCookingTime = viewModel.getProdInfoCookingTime();
                    }
                    // The registration must follow the observable the view model holds now, so a
                    // replaced field keeps raising bit 0.
                    updateRegistration(0, viewModelProdInfoCookingTime);


                    if (viewModelProdInfoCookingTime != null) {
                        // read viewModel.prodInfoCookingTime.get()
                        viewModelProdInfoCookingTimeGet = viewModelProdInfoCookingTime.get();
                    }


                    // read (viewModel.prodInfoCookingTime.get()) != (null)
                    viewModelProdInfoCookingTimeNotNull = (viewModelProdInfoCookingTimeGet) != (null);
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the same rule for the description.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodInfoDescription
                        viewModelProdInfoDescription = viewModel.getProdInfoDescription();
                    }
                    updateRegistration(1, viewModelProdInfoDescription);


                    if (viewModelProdInfoDescription != null) {
                        // read viewModel.prodInfoDescription.get()
                        viewModelProdInfoDescriptionGet = viewModelProdInfoDescription.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the same rule for the visibility flag.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodInfoVisible
                        viewModelProdInfoVisible = viewModel.getProdInfoVisible();
                    }
                    updateRegistration(2, viewModelProdInfoVisible);


                    if (viewModelProdInfoVisible != null) {
                        // read viewModel.prodInfoVisible.get()
                        viewModelProdInfoVisibleGet = viewModelProdInfoVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardProdInfoDescription, viewModelProdInfoDescriptionGet);
        }
        // A null view model or a null time hides the time, its title and its unit together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.catalogCardProdInfoTime.setText(viewModelProdInfoCookingTimeGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardProdInfoTime, viewModelProdInfoCookingTimeNotNull);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardProdInfoTimeTitle, viewModelProdInfoCookingTimeNotNull);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardProdInfoTimeUnit, viewModelProdInfoCookingTimeNotNull);
        }
        // A null view model or visibility field leaves the flag false, which hides the whole root.
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView0, viewModelProdInfoVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prodInfoCookingTime
        flag 1 (0x2L): viewModel.prodInfoDescription
        flag 2 (0x4L): viewModel.prodInfoVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
