/*
 * Binds a NomenclatureViewState to the header. A change to one of the view model's observables
 * arrives through onFieldChange, which sets that field's bit and asks for a rebind.
 * executeBindings then re-reads and re-registers only the observables whose masks match, and
 * updates only the matching views. setViewModel and invalidateAll set the view-model and
 * full-rebind bits, which every mask contains. Text typed into the name field flows back through
 * the inverse listener into viewModel.name, and that listener is attached to the field only on a
 * full rebind.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.BR;

/**
 * Binds a NomenclatureViewState to the phone header: breadcrumbs and the name field. This variant
 * has no short-name field and no expand button, so the base gets null for both. Bits 0-3 are the
 * four observable fields, bit 4 is the view model itself and bit 5 is a full rebind.
 */
public class CatalogCardItemHeaderBindingImpl extends CatalogCardItemHeaderBinding  {

    /**
     * Both tables are null: there are no included layouts and no views known only by id, so both
     * views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener catalogCardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on each change of the name field. It copies the field's text
        // into viewModel.name and drops the edit when the view model or its name field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(catalogCardName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The view model is read from mViewModel at each change, so after setViewModel
                // edits go to the new object.
                viewModelName = viewModel.getName();

                if (viewModelName != null) {
                    // Setting name notifies its listeners, which sets bit 0x4 and rebinds the same
                    // text into the field. TextViewBindingAdapter.setText returns without changing
                    // the field when the text is unchanged.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * invalidateAll in the constructor overwrites this with 0x20. Every mask in executeBindings
     * contains 0x20, so the first pass sets every view and attaches the text watcher.
     */
    private long mDirtyFlags = -1L;

    public CatalogCardItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 2 gives slot 0 for the breadcrumbs view and slot 1 for the name field,
        // searched across all the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        // The 4 local fields match the four observables registered in executeBindings. roots[0]
        // becomes the binding's root.
        super(bindingComponent, roots[0], 4
            , (ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView) bindings[0]
            , null
            , (android.widget.EditText) bindings[1]
            , null
            );
        this.catalogCardBreadcrumbs.setTag(null);
        this.catalogCardName.setTag(null);
        setRootTag(roots);
        // Runs after both views are assigned and untagged, because the rebind it schedules reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Any id other than BR.viewModel returns false, which tells the caller that this layout does
     * not declare that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState ViewModel) {
        // Assigned before the bit is set, so the rebind it triggers reads the new object.
        // executeBindings copies this field once, into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask. A new view model therefore re-reads and re-registers all four
            // observables and refreshes maxNameLength, which is read only under 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the first argument of an updateRegistration call in executeBindings. An
        // unknown id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNameInputError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBreadCrumbs((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChangeMode(androidx.databinding.ObservableBoolean ViewModelChangeMode, int fieldId) {
        // Only BR._all, the whole-value change an observable reports on set, marks the bit.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInputError(androidx.databinding.ObservableBoolean ViewModelNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreadCrumbs(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb>> ViewModelBreadCrumbs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb>> viewModelBreadCrumbs = null;
        java.lang.String viewModelNameGet = null;
        int viewModelMaxNameLength = 0;
        boolean viewModelNameInputErrorGet = false;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb> viewModelBreadCrumbsGet = null;
        androidx.databinding.ObservableBoolean viewModelChangeMode = null;
        androidx.databinding.ObservableBoolean viewModelNameInputError = null;
        boolean viewModelChangeModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x3f is every bit, and each one needs the view model, so any dirty state enters this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33: changeMode feeds the enabled state and the error background, so it is re-read
            // when nameInputError changes as well.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeMode
                        viewModelChangeMode = viewModel.getChangeMode();
                    }
                    // Moves listener slot 0 to the current observable, or drops it when that is
                    // null, so fields of a replaced view model stop triggering rebinds.
                    updateRegistration(0, viewModelChangeMode);


                    // With no view model, changeMode stays false, so the name field is bound as
                    // disabled.
                    if (viewModelChangeMode != null) {
                        // read viewModel.changeMode.get()
                        viewModelChangeModeGet = viewModelChangeMode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameInputError
                        viewModelNameInputError = viewModel.getNameInputError();
                    }
                    updateRegistration(1, viewModelNameInputError);


                    if (viewModelNameInputError != null) {
                        // read viewModel.nameInputError.get()
                        viewModelNameInputErrorGet = viewModelNameInputError.get();
                    }
            }
            // maxNameLength is a plain value and is never registered. A change to it alone
            // triggers no rebind, and it stays 0 when the view model is null.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maxNameLength
                        viewModelMaxNameLength = viewModel.getMaxNameLength();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.breadCrumbs
                        viewModelBreadCrumbs = viewModel.getBreadCrumbs();
                    }
                    updateRegistration(3, viewModelBreadCrumbs);


                    if (viewModelBreadCrumbs != null) {
                        // read viewModel.breadCrumbs.get()
                        viewModelBreadCrumbsGet = viewModelBreadCrumbs.get();
                    }
            }
        }
        // A null list reaches the adapter when the view model or its breadCrumbs field is null.
        if ((dirtyFlags & 0x38L) != 0) {

            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.setBreadCrumbs(this.catalogCardBreadcrumbs, viewModelBreadCrumbsGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.catalogCardName, viewModelMaxNameLength);
        }
        // 0x31 leaves out nameInputError, so an error change never touches the enabled state.
        if ((dirtyFlags & 0x31L) != 0) {

            this.catalogCardName.setEnabled(viewModelChangeModeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardName, viewModelNameGet);
        }
        // Example: a nameInputError change sets 0x2, which matches 0x33 and 0x32 but not 0x31.
        // Only the background is redrawn, using a freshly read changeMode.
        if ((dirtyFlags & 0x33L) != 0) {

            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.backgroundError(this.catalogCardName, viewModelChangeModeGet, viewModelNameInputErrorGet);
        }
        // A new view model does not re-attach the watcher. None is needed, because the listener
        // reads mViewModel at every change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catalogCardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, catalogCardNameandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.changeMode
        flag 1 (0x2L): viewModel.nameInputError
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.breadCrumbs
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
