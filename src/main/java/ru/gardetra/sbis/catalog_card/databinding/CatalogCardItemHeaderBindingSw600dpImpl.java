/*
 * Keeps a header view (breadcrumbs, an expand button and two text fields for name and short name)
 * in step with a NomenclatureViewState, in both directions. Six observable fields of the view
 * model are registered as local fields 0–5. A change in any of them sets a bit in mDirtyFlags,
 * setViewModel sets bit 6 and invalidateAll sets bit 7. executeBindings takes and clears those
 * bits, re-reads only the values whose masks match, then pushes them into the views. Two inverse
 * listeners, attached only on a full invalidation, copy what the user types back into the name and
 * shortName fields.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.BR;

public class CatalogCardItemHeaderBindingSw600dpImpl extends CatalogCardItemHeaderBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id; mapBindings receives them as they are.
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
    private Function0Impl onClickShortNameExpandAction;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener catalogCardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the name field's text changes and stores the field's current text into
        // viewModel.name. It does nothing if there is no view model yet or its name field is null.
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
            // mViewModel is read once into a local, so a concurrent setViewModel can't swap it
            // between this check and the getName call.
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                if (viewModelName != null) {
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart of the name listener for the short-name field: typed text goes into
     * viewModel.shortName under the same null checks.
     */
    private androidx.databinding.InverseBindingListener catalogCardShortNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shortName.get()
            //         is viewModel.shortName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(catalogCardShortName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shortName
            androidx.databinding.ObservableField<java.lang.String> viewModelShortName = null;
            // viewModel
            ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShortName = viewModel.getShortName();

                if (viewModelShortName != null) {
                    viewModelShortName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, described in the flag mapping at the end of the class. Every access
     * is under synchronized(this). It starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 4 bound views of the layout into an array. The private constructor
     * then reads index 0 as the breadcrumbs, 1 as the name field, 2 as the short name and 3 as the
     * expand button.
     */
    public CatalogCardItemHeaderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        // The 6 is the count of observable local fields; it matches ids 0–5 handled in
        // onFieldChange and used with updateRegistration.
        super(bindingComponent, roots[0], 6
            , (ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Once the views are held in fields, the tags used to locate them in the layout are no
        // longer needed, so they are cleared.
        this.catalogCardBreadcrumbs.setTag(null);
        this.catalogCardBtnExpandShortName.setTag(null);
        this.catalogCardName.setTag(null);
        this.catalogCardShortName.setTag(null);
        setRootTag(roots);
        // Makes the first executeBindings pass run every step, including the one-time text-watcher
        // setup that only bit 0x80 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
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
     * Only BR.viewModel is accepted, and the value is cast to NomenclatureViewState. Any other id
     * leaves the binding unchanged and returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so a new view model re-reads and
            // re-applies all values. Only the text-watcher step, which needs 0x80, is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of updating the views right away, so several setters
        // in a row end in a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 shortName, 1
        // changeMode, 2 shortNameExpand, 3 nameInputError, 4 name, 5 breadCrumbs. An unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChangeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShortNameExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNameInputError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBreadCrumbs((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShortName(androidx.databinding.ObservableField<java.lang.String> ViewModelShortName, int fieldId) {
        // ObservableField reports a value change with BR._all. Any other id is ignored and returns
        // false, so it requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeMode(androidx.databinding.ObservableBoolean ViewModelChangeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in masks 0xcb, 0xc3, 0xca and 0xc2. So a changeMode change also
                    // re-reads shortName and nameInputError, because the adapters that use
                    // changeMode combine it with those values.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortNameExpand(androidx.databinding.ObservableBoolean ViewModelShortNameExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0xc4, so the expand flag re-runs just the rotate
                    // and visibility step.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInputError(androidx.databinding.ObservableBoolean ViewModelNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 lies in 0xcb and 0xca. changeMode is re-read as well, because
                    // backgroundError needs both values.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreadCrumbs(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb>> ViewModelBreadCrumbs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being updated sets new bits and gets its own next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShortNameGet = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb>> viewModelBreadCrumbs = null;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelNameGet = null;
        int viewModelMaxNameLength = 0;
        boolean viewModelNameInputErrorGet = false;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBindingSw600dpImpl.Function0Impl viewModelOnClickShortNameExpand = null;
        java.util.List<ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb> viewModelBreadCrumbsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShortName = null;
        androidx.databinding.ObservableBoolean viewModelChangeMode = null;
        boolean viewModelShortNameExpandGet = false;
        androidx.databinding.ObservableBoolean viewModelNameInputError = null;
        boolean viewModelChangeModeGet = false;
        java.lang.String roundCardViewModelShortNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelShortNameExpand = null;

        // 0xff covers all eight flags; with none set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc3 is shortName, changeMode, view model or invalidate-all. The short name is
            // also needed when only changeMode changes, because visibleModeOrNotBlank uses both.
            if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shortName
                        viewModelShortName = viewModel.getShortName();
                    }
                    // Moves the change listener to the current shortName field. A null field just
                    // drops the old registration, so a replaced view model no longer sends changes
                    // here.
                    updateRegistration(0, viewModelShortName);


                    if (viewModelShortName != null) {
                        // read viewModel.shortName.get()
                        viewModelShortNameGet = viewModelShortName.get();
                    }
                roundCardViewModelShortNameGet = viewModelShortNameGet;
            }
            // Mask 0xcb: besides its own bit, changeMode is re-read for shortName (bit 0) and
            // nameInputError (bit 3). Example: an input-error change (0x8) matches 0xcb and 0xca
            // but not 0xc3.
            if ((dirtyFlags & 0xcbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeMode
                        viewModelChangeMode = viewModel.getChangeMode();
                    }
                    updateRegistration(1, viewModelChangeMode);


                    if (viewModelChangeMode != null) {
                        // read viewModel.changeMode.get()
                        viewModelChangeModeGet = viewModelChangeMode.get();
                    }
            }
            // Mask 0xc4: only the expand flag, the view model or a full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shortNameExpand
                        viewModelShortNameExpand = viewModel.getShortNameExpand();
                    }
                    updateRegistration(2, viewModelShortNameExpand);


                    if (viewModelShortNameExpand != null) {
                        // read viewModel.shortNameExpand.get()
                        viewModelShortNameExpandGet = viewModelShortNameExpand.get();
                    }
            }
            // Mask 0xca: nameInputError, changeMode, view model or invalidate-all.
            if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameInputError
                        viewModelNameInputError = viewModel.getNameInputError();
                    }
                    updateRegistration(3, viewModelNameInputError);


                    if (viewModelNameInputError != null) {
                        // read viewModel.nameInputError.get()
                        viewModelNameInputErrorGet = viewModelNameInputError.get();
                    }
            }
            // maxNameLength and the click action aren't observable. They are read only when the
            // view model is replaced or everything is invalidated. With a null view model the
            // length stays 0 and the action stays null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // the click callback is created once and reused
                    if (this.onClickShortNameExpandAction == null) {
                        // One Function0Impl is created per binding and kept; later passes only
                        // point it at the current view model.
                        this.onClickShortNameExpandAction = new ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBindingSw600dpImpl.Function0Impl();
                    }
                    viewModelOnClickShortNameExpand = (this.onClickShortNameExpandAction).setValue(viewModel);
                }
                    if (viewModel != null) {
                        // read viewModel.maxNameLength
                        viewModelMaxNameLength = viewModel.getMaxNameLength();
                    }
            }
            // Mask 0xd0: name, view model or invalidate-all.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Mask 0xe0: breadcrumbs, view model or invalidate-all.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.breadCrumbs
                        viewModelBreadCrumbs = viewModel.getBreadCrumbs();
                    }
                    updateRegistration(5, viewModelBreadCrumbs);


                    if (viewModelBreadCrumbs != null) {
                        // read viewModel.breadCrumbs.get()
                        viewModelBreadCrumbsGet = viewModelBreadCrumbs.get();
                    }
            }
        }
        // The apply steps below test the same masks as the reads, so each view setter gets a value
        // read in this pass, or the default when the view model is null.
        if ((dirtyFlags & 0xe0L) != 0) {

            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.setBreadCrumbs(this.catalogCardBreadcrumbs, viewModelBreadCrumbsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The expand flag turns the button and shows or hides the short-name field; with no
            // view model it is false.
            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.setExpandRotate(this.catalogCardBtnExpandShortName, viewModelShortNameExpandGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardShortName, viewModelShortNameExpandGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null action is passed when there is no view model.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.catalogCardBtnExpandShortName, viewModelOnClickShortNameExpand);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.catalogCardName, viewModelMaxNameLength);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Example: changeMode false with a blank short name versus a non-blank one. The
            // adapter gets both values, and either change (bits 0 or 1) re-runs it.
            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.visibleModeOrNotBlank(this.catalogCardBtnExpandShortName, viewModelChangeModeGet, roundCardViewModelShortNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The name field is editable only while changeMode is true.
            this.catalogCardName.setEnabled(viewModelChangeModeGet);
            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.catalogNomChangeMode(this.catalogCardShortName, viewModelChangeModeGet, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.backgroundError(this.catalogCardName, viewModelChangeModeGet, viewModelNameInputErrorGet);
        }
        // Text watchers are attached only on a full invalidation. They stay on the two edit
        // fields, and their listeners read mViewModel when text changes, so a later setViewModel
        // needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catalogCardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, catalogCardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catalogCardShortName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, catalogCardShortNameandroidTextAttrChanged);
        }
        // Mask 0xc1 excludes changeMode. The short-name text is set only when shortName itself,
        // the view model or everything changes, even though 0xc3 also reads it for changeMode.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardShortName, roundCardViewModelShortNameGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model a click is forwarded to; setValue replaces it on each pass that rebinds
         * the action.
         */
        private ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value;
        public Function0Impl setValue(ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value) {
            this.value = value;
            // Returns null for a null view model, so the binding then hands a null action to the
            // button rather than this object.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls onClickShortNameExpand on the stored view model and returns null as the Unit
            // result.
            this.value.onClickShortNameExpand();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shortName
        flag 1 (0x2L): viewModel.changeMode
        flag 2 (0x4L): viewModel.shortNameExpand
        flag 3 (0x8L): viewModel.nameInputError
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.breadCrumbs
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
