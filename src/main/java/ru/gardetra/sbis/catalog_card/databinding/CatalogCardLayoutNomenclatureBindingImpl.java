/*
 * Pushes the values of a NomenclatureViewState into the card views and the two included bindings.
 * Setters and observable callbacks only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them. It reads
 * and re-registers only the observables whose bit is set, or all of them when the model was
 * replaced or everything was invalidated, and then writes the matching views. Button clicks reach
 * the view model through two small Function0 wrappers that are cached between rebinds.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.R;

/**
 * Binds the nomenclature card layout (not the retail theme) to a NomenclatureViewState: images,
 * header, price, card body, change/save and remove buttons, stub and progress. Bits 0x1 to 0x100
 * of mDirtyFlags mirror observable slots 0 to 8, 0x200 means the view model was replaced and 0x400
 * means a full rebind.
 */
public class CatalogCardLayoutNomenclatureBindingImpl extends CatalogCardLayoutNomenclatureBinding  {

    /**
     * Declares the one included-layout group, inside the view at binding slot 1 (the LinearLayout
     * passed as catalogCardParentLayout).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 to 7 are views tagged in the layout, 8 and 9 the included layouts
        // and 10 the view looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three arrays run in parallel: "catalog_card_item_header" is inflated into slot 8
        // from R.layout.catalog_card_item_header, and the retail body into slot 9. The constructor
        // casts those slots to the header and body binding types, so the order here and there must
        // match.
        sIncludes.setIncludes(1, 
            new String[] {"catalog_card_item_header", "catalog_card_item_body_retail"},
            new int[] {8, 9},
            new int[] {R.layout.catalog_card_item_header,
                R.layout.catalog_card_item_body_retail});
        // Views that have only an id, not a binding tag, are found through this map; the data list
        // lands in slot 10, which the constructor casts to ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catalog_card_data_list, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private Function0Impl mViewModelOnClickChangeModeFunction;
    /**
     * Both listener wrappers are created on first use and then reused, so each rebind only swaps
     * the view model they point to.
     */
    private Function0Impl1 mViewModelOnClickRemoveFunction;
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces this
     * with 0x400 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated roots into an 11-entry array of views and included bindings, using the
     * include and id tables above.
     */
    public CatalogCardLayoutNomenclatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private CatalogCardLayoutNomenclatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) that executeBindings registers through
        // updateRegistration. The casts pick each view by the slot index its layout tag gave it,
        // for example slot 2 for the edit button and slot 7 for the remove button.
        super(bindingComponent, roots[0], 9
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[7]
            , (ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBinding) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[3]
            , (ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding) bindings[8]
            , (ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider) bindings[5]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view, once the view is held
        // in a field.
        this.catalogCardBtnEdit.setTag(null);
        this.catalogCardBtnRemove.setTag(null);
        // Registers the included body binding as a child of this binding; the header is registered
        // the same way below.
        setContainedBinding(this.catalogCardCatalogNomItemBody);
        this.catalogCardEmptyView.setTag(null);
        setContainedBinding(this.catalogCardHeader);
        this.catalogCardImagesSlider.setTag(null);
        this.catalogCardNomProgressBar.setTag(null);
        this.catalogCardParentLayout.setTag(null);
        this.catalogCardPrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root views with this binding so that it can be looked up later from them.
        setRootTag(roots);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Sets only 0x400, which every mask tested in executeBindings contains, so each block runs.
     * The included bindings are invalidated too, because executeBindings ends by running theirs.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so a bit set by a callback
        // cannot be lost between executeBindings reading the flags and clearing them.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        catalogCardHeader.invalidateAll();
        catalogCardCatalogNomItemBody.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (catalogCardHeader.hasPendingBindings()) {
            return true;
        }
        if (catalogCardCatalogNomItemBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
     * fails with ClassCastException at the cast.
     */
    @Override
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

    /**
     * Sets 0x200, which is part of every block mask except the remove-title one. All observables
     * are therefore read again from the new model and re-registered, and the listeners on the old
     * model's fields are dropped.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so lifecycle-aware updates reach the header and
     * body as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        catalogCardHeader.setLifecycleOwner(lifecycleOwner);
        catalogCardCatalogNomItemBody.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true marks the change as handled, and the base class then schedules a rebind.
     * Example: showBtnSave is registered as slot 4, so its change arrives here as case 4 and sets
     * 0x10. The next pass then runs the 0x630 block and recomputes the edit button's visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot id passed to updateRegistration; the handler sets 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(0x1L, fieldId);
            case 1 :
                return onChangeViewModelField(0x2L, fieldId);
            case 2 :
                return onChangeViewModelField(0x4L, fieldId);
            case 3 :
                return onChangeViewModelField(0x8L, fieldId);
            case 4 :
                return onChangeViewModelField(0x10L, fieldId);
            case 5 :
                return onChangeViewModelField(0x20L, fieldId);
            case 6 :
                return onChangeViewModelField(0x40L, fieldId);
            case 7 :
                return onChangeViewModelField(0x80L, fieldId);
            case 8 :
                return onChangeViewModelField(0x100L, fieldId);
        }
        // A slot id with no case leaves the flags untouched and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelField(long flag, int fieldId) {
        // Observable fields report their changes with BR._all only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
            return false;
    }

    /**
     * Locals start at false or null, so when the view model is null every view below receives
     * those defaults: hidden progress, empty price, no click actions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int catalogCardNomEmpty = 0;
        java.lang.String viewModelButtonTitle = null;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModelBodyViewState = null;
        boolean viewModelShowProgressBar = false;
        ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData viewModelShowStub = null;
        boolean viewModelShowBody = false;
        boolean viewModelShowBtnEdit = false;
        boolean viewModelShowBtnSave = false;
        boolean viewModelShowBtnEditVisible = false;
        Function0Impl viewModelVmOnClickChangeModeFunction = null;
        Function0Impl1 viewModelVmOnClickRemoveFunction = null;
        boolean viewModelShowBtnRemove = false;
        boolean viewModelChangeMode = false;
        java.util.List<java.lang.String> viewModelImageUrlList = null;
        java.lang.String viewModelPrice = null;

        // The stub's empty-text resource is resolved only when the stub block below will use it.
        if ((dirtyFlags & 0x604L) != 0) {
                catalogCardNomEmpty = R.string.catalog_card_nom_empty;
        }
        // Each block like this one reads a single observable from the model. Passing null to
        // updateRegistration, which happens when there is no model, removes the listener left on
        // the previous model's field.
        if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableBoolean showProgressBarObservable = null;

                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    showProgressBarObservable = viewModel.getShowProgressBar();
                }
                updateRegistration(0, showProgressBarObservable);

                if (showProgressBarObservable != null) {
                    viewModelShowProgressBar = showProgressBarObservable.get();
                }
        }
        // Runs only when the model is replaced or everything is invalidated. The body state and
        // the click targets are plain getters, not observables, so nothing else triggers a new
        // read of them.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bodyViewState
                    viewModelBodyViewState = viewModel.getBodyViewState();
                    // read viewModel::onClickChangeMode
                    viewModelVmOnClickChangeModeFunction = (((mViewModelOnClickChangeModeFunction == null) ? (mViewModelOnClickChangeModeFunction = new Function0Impl()) : mViewModelOnClickChangeModeFunction).setValue(viewModel));
                    // read viewModel::onClickRemove
                    viewModelVmOnClickRemoveFunction = (((mViewModelOnClickRemoveFunction == null) ? (mViewModelOnClickRemoveFunction = new Function0Impl1()) : mViewModelOnClickRemoveFunction).setValue(viewModel));
                }
        }
        // The edit button's title follows changeMode: true gives the catalog_card_nom_save string
        // and false gives catalog_card_nom_change.
        if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableBoolean changeModeObservable = null;

                if (viewModel != null) {
                    // read viewModel.changeMode
                    changeModeObservable = viewModel.getChangeMode();
                }
                updateRegistration(1, changeModeObservable);

                if (changeModeObservable != null) {
                    viewModelChangeMode = changeModeObservable.get();
                }

                // read viewModel.changeMode ? @string/catalog_card_nom_save : @string/catalog_card_nom_change
                viewModelButtonTitle = ((viewModelChangeMode) ? (catalogCardBtnEdit.getResources().getString(R.string.catalog_card_nom_save)) : (catalogCardBtnEdit.getResources().getString(R.string.catalog_card_nom_change)));
        }
        // The block runs when the stub field changes (0x4); the loaded EmptyData is paired with
        // the empty-text resource chosen above.
        if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData> showStubObservable = null;

                if (viewModel != null) {
                    // read viewModel.showStub
                    showStubObservable = viewModel.getShowStub();
                }
                updateRegistration(2, showStubObservable);

                if (showStubObservable != null) {
                    viewModelShowStub = showStubObservable.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableBoolean showBodyObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBody
                    showBodyObservable = viewModel.getShowBody();
                }
                updateRegistration(3, showBodyObservable);

                if (showBodyObservable != null) {
                    viewModelShowBody = showBodyObservable.get();
                }
        }
        // Both buttons' bits are in the mask because the edit button is shown when either flag is
        // true. Example: showBtnEdit false and showBtnSave true makes it visible, and both false
        // hides it.
        if ((dirtyFlags & 0x630L) != 0) {
                androidx.databinding.ObservableBoolean showBtnEditObservable = null;
                androidx.databinding.ObservableBoolean showBtnSaveObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBtnEdit
                    showBtnEditObservable = viewModel.getShowBtnEdit();
                    // read viewModel.showBtnSave
                    showBtnSaveObservable = viewModel.getShowBtnSave();
                }
                updateRegistration(5, showBtnEditObservable);
                updateRegistration(4, showBtnSaveObservable);

                if (showBtnEditObservable != null) {
                    viewModelShowBtnEdit = showBtnEditObservable.get();
                }
                if (showBtnSaveObservable != null) {
                    viewModelShowBtnSave = showBtnSaveObservable.get();
                }

                // read viewModel.showBtnEdit ? true : viewModel.showBtnSave
                viewModelShowBtnEditVisible = ((viewModelShowBtnEdit) ? (true) : (viewModelShowBtnSave));
        }
        // The image list is passed to the slider as it is, including null.
        if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> imageUrlListObservable = null;

                if (viewModel != null) {
                    // read viewModel.imageUrlList
                    imageUrlListObservable = viewModel.getImageUrlList();
                }
                updateRegistration(6, imageUrlListObservable);

                if (imageUrlListObservable != null) {
                    viewModelImageUrlList = imageUrlListObservable.get();
                }
        }
        // The price string drives both the text and the visibility of the price view below.
        if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> priceObservable = null;

                if (viewModel != null) {
                    // read viewModel.price
                    priceObservable = viewModel.getPrice();
                }
                updateRegistration(7, priceObservable);

                if (priceObservable != null) {
                    viewModelPrice = priceObservable.get();
                }
        }
        // Slot 8 is the highest registered slot, which matches the 9 slots given to the super
        // constructor.
        if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableBoolean showBtnRemoveObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBtnRemove
                    showBtnRemoveObservable = viewModel.getShowBtnRemove();
                }
                updateRegistration(8, showBtnRemoveObservable);

                if (showBtnRemoveObservable != null) {
                    viewModelShowBtnRemove = showBtnRemoveObservable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // With a null model, setValue returns null, so both buttons receive a null action. The
            // header binds the whole view state, while the body binds only its bodyViewState.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.catalogCardBtnEdit, viewModelVmOnClickChangeModeFunction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.catalogCardBtnRemove, viewModelVmOnClickRemoveFunction);
            this.catalogCardHeader.setViewModel(viewModel);
            this.catalogCardCatalogNomItemBody.setViewModel(viewModelBodyViewState);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Sets the change-mode state and the title from the same read, so the two cannot
            // disagree.
            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.setChangeMode(this.catalogCardBtnEdit, viewModelChangeMode);
            catalogCardBtnEdit.setTitle(viewModelButtonTitle);
        }
        if ((dirtyFlags & 0x630L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardBtnEdit, viewModelShowBtnEditVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Passes null as the third argument and the resource id resolved at the start of this
            // method as the fourth.
            ru.gardetra.sbis.catalog_common.ExtensionKt.stubView(this.catalogCardEmptyView, viewModelShowStub, null, catalogCardNomEmpty);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardNomProgressBar, viewModelShowProgressBar);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardParentLayout, viewModelShowBody);
        }
        // The remove title is a fixed string, so it is written only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            // read @string/catalog_card_nom_remove
            catalogCardBtnRemove.setTitle(catalogCardBtnRemove.getResources().getString(R.string.catalog_card_nom_remove));
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardBtnRemove, viewModelShowBtnRemove);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.catalogCardImagesSlider.setImagesUrl(viewModelImageUrlList);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.catalogCardPrice.setText(viewModelPrice);
            // The price view is gone for a null or empty string, for example "", and shown for
            // "100".
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardPrice, viewModelPrice != null && !viewModelPrice.isEmpty());
        }
        // The included bindings run after their view models were set above, so they bind the
        // values of this pass.
        executeBindingsOn(catalogCardHeader);
        executeBindingsOn(catalogCardCatalogNomItemBody);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Holds the view model whose change-mode handler a click calls.
         */
        private ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value;
        /**
         * Returns null for a null model, so the caller hands a null action to the button instead
         * of a wrapper with nothing to call.
         */
        public Function0Impl setValue(ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to onClickChangeMode on the model stored by the last setValue.
         */
        @Override
        public Unit invoke() {
            value.onClickChangeMode();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl, routing a click to onClickRemove.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value;
        public Function0Impl1 setValue(ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onClickRemove();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel.changeMode
        flag 2 (0x4L): viewModel.showStub
        flag 3 (0x8L): viewModel.showBody
        flag 4 (0x10L): viewModel.showBtnSave
        flag 5 (0x20L): viewModel.showBtnEdit
        flag 6 (0x40L): viewModel.imageUrlList
        flag 7 (0x80L): viewModel.price
        flag 8 (0x100L): viewModel.showBtnRemove
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
