package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.R;

/**
 * Binds the retail nomenclature card layout to a NomenclatureViewState. Bits 0x1 to 0x4000 of
 * mDirtyFlags mirror observable slots 0 to 14 (bit = 1 << slot id), 0x8000 means the view model
 * was replaced and 0x10000 means a full rebind was requested. The wide-landscape variant has the
 * same tagged views and includes as the portrait one, so its binding code is the same.
 */
public class CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl extends CatalogCardLayoutNomenclatureRetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all: indices 0 to 11 are views tagged in the layout, 12 and 13
        // are the included layouts, and 14 is the view looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The two layouts are included inside the view at index 1 (the LinearLayout passed to
        // super). Their bindings land at indices 12 (header) and 13 (body) of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"catalog_card_item_header_retail", "catalog_card_item_body_retail"},
            new int[] {12, 13},
            new int[] {R.layout.catalog_card_item_header_retail,
                R.layout.catalog_card_item_body_retail});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view carries an ordinary id instead of a binding tag, so it is found by id and
        // stored at index 14.
        sViewsWithIds.put(R.id.catalog_card_toolbar_background, 14);
    }
    // views
    @Nullable
    private final ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBinding mboundView0;
    // listeners
    private Function0Impl1 mViewModelOnClickBackFunction;
    private Function0Impl3 mViewModelOnClickChangeModeFunction;
    private Function0Impl mViewModelOnClickRemoveFunction;
    private Function0Impl2 mViewModelOnClickWhReportsFunction;
    /**
     * Starts with every bit set so that any check before the constructor's invalidateAll sees
     * pending work. Bits 0x20000 and above are also used locally in executeBindings to record
     * which side of a condition was taken.
     */
    private long mDirtyFlags = -1L;

    public CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 15 must match the largest index used in sIncludes and sViewsWithIds plus one,
        // or mapBindings will not have a slot for them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each null is a view that this layout variant does not have. Indices must line up with
        // the ones mapBindings assigned from the layout tags.
        super(bindingComponent, roots[0], 15
            , null
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[9]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[6]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[5]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[8]
            , (ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBinding) bindings[12]
            , null
            , (ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider) bindings[2]
            , null
            , null
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[10]
            , null
            , null
            , (android.widget.LinearLayout) bindings[1]
            , null
            , null
            , (android.widget.FrameLayout) bindings[11]
            , null
            , (android.view.View) bindings[14]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , null
            , null
            );
        // Binding tags are cleared once the views are captured so later lookups do not mistake
        // these views for unbound ones.
        this.catalogCardBtnBack.setTag(null);
        this.catalogCardBtnEdit.setTag(null);
        this.catalogCardBtnRemove.setTag(null);
        this.catalogCardBtnReports.setTag(null);
        this.catalogCardCustomToolbar.setTag(null);
        this.catalogCardDataList.setTag(null);
        this.catalogCardEmptyView.setTag(null);
        setContainedBinding(this.catalogCardHeader);
        this.catalogCardImagesSlider.setTag(null);
        this.catalogCardNomProgressBar.setTag(null);
        this.catalogCardParentLayout.setTag(null);
        this.catalogCardReportsFragmentContainer.setTag(null);
        this.catalogCardToolbarName.setTag(null);
        this.mboundView0 = (ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        // The root tag is set and invalidateAll is called last, because invalidateAll dereferences
        // catalogCardHeader and mboundView0. Both must already be assigned at that point.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10000 is part of every mask tested in
                // executeBindings, so it alone forces every value to be recomputed.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        catalogCardHeader.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The included bindings are asked outside it,
            // since they guard their own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (catalogCardHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails with ClassCastException in the cast below.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every mask except the icon one, so a new view model re-reads all
            // observables and re-registers them.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        catalogCardHeader.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot id passed to updateRegistration, and the handler sets bit 1
        // << id. For example, slot 11 (imageUrlList) sets 0x800. Unknown ids return false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChangeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowStub((androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData>) object, fieldId);
            case 3 :
                return onChangeCatalogCardColumnRight((ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutColumnRightBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowBody((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowReports((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowBtnSave((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowBtnEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCatalogCardProdInfoBlock((ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBinding) object, fieldId);
            case 9 :
                return onChangeCatalogCardCatalogNomItemBody((ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBinding) object, fieldId);
            case 10 :
                return onChangeCatalogCardItemHeader((ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBinding) object, fieldId);
            case 11 :
                return onChangeViewModelImageUrlList((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 12 :
                return onChangeCatalogCardHeader((ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBinding) object, fieldId);
            case 13 :
                return onChangeViewModelShowBtnRemove((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        // Only whole-object change notices with BR._all mark the slot dirty. ObservableBoolean and
        // ObservableField report their changes that way. Any other field id is ignored and returns
        // false.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShowStub(androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData> ViewModelShowStub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCatalogCardColumnRight(ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutColumnRightBinding CatalogCardColumnRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShowBody(androidx.databinding.ObservableBoolean ViewModelShowBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShowReports(androidx.databinding.ObservableBoolean ViewModelShowReports, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShowBtnSave(androidx.databinding.ObservableBoolean ViewModelShowBtnSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShowBtnEdit(androidx.databinding.ObservableBoolean ViewModelShowBtnEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCatalogCardProdInfoBlock(ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBinding CatalogCardProdInfoBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCatalogCardCatalogNomItemBody(ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBinding CatalogCardCatalogNomItemBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCatalogCardItemHeader(ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBinding CatalogCardItemHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelImageUrlList(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelImageUrlList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCatalogCardHeader(ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBinding CatalogCardHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShowBtnRemove(androidx.databinding.ObservableBoolean ViewModelShowBtnRemove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int catalogCardNomEmpty = 0;
        int viewModelMaxNameLength = 0;
        java.lang.String viewModelButtonTitle = null;
        java.lang.String viewModelName = null;
        java.util.List<java.lang.String> viewModelImageUrlList = null;
        boolean viewModelIsCardWithImages = false;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModelBodyViewState = null;
        boolean viewModelShowProgressBar = false;
        ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData viewModelShowStub = null;
        boolean viewModelShowReports = false;
        boolean viewModelShowBody = false;
        boolean viewModelShowBtnRemove = false;
        Function0Impl2 viewModelVmOnClickWhReportsFunction = null;
        Function0Impl viewModelVmOnClickRemoveFunction = null;
        boolean viewModelShowBtnEdit = false;
        boolean viewModelShowBtnSave = false;
        boolean viewModelShowBtnEditVisible = false;
        Function0Impl3 viewModelVmOnClickChangeModeFunction = null;
        Function0Impl1 viewModelVmOnClickBackFunction = null;
        boolean viewModelChangeMode = false;

        if ((dirtyFlags & 0x18004L) != 0) {
                // The resource id is set only under the same mask as the stubView call that uses
                // it. Otherwise it stays 0.
                catalogCardNomEmpty = R.string.catalog_card_nom_empty;
        }
        if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableBoolean showProgressBarObservable = null;

                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    showProgressBarObservable = viewModel.getShowProgressBar();
                }
                // Each pass re-registers the observable in its slot, so a replaced observable
                // instance is listened to from now on. A null (no view model) drops the listener.
                updateRegistration(0, showProgressBarObservable);

                if (showProgressBarObservable != null) {
                    viewModelShowProgressBar = showProgressBarObservable.get();
                }
        }
        if ((dirtyFlags & 0x18000L) != 0) {

                // Listener objects are created once and reused. When the view model is null these
                // locals stay null, so the buttons receive null actions and the cached objects
                // keep their old target.
                if (viewModel != null) {
                    // read viewModel::onClickRemove
                    viewModelVmOnClickRemoveFunction = (((mViewModelOnClickRemoveFunction == null) ? (mViewModelOnClickRemoveFunction = new Function0Impl()) : mViewModelOnClickRemoveFunction).setValue(viewModel));
                    // read viewModel::onClickBack
                    viewModelVmOnClickBackFunction = (((mViewModelOnClickBackFunction == null) ? (mViewModelOnClickBackFunction = new Function0Impl1()) : mViewModelOnClickBackFunction).setValue(viewModel));
                    // read viewModel.bodyViewState
                    viewModelBodyViewState = viewModel.getBodyViewState();
                    // read viewModel::onClickWhReports
                    viewModelVmOnClickWhReportsFunction = (((mViewModelOnClickWhReportsFunction == null) ? (mViewModelOnClickWhReportsFunction = new Function0Impl2()) : mViewModelOnClickWhReportsFunction).setValue(viewModel));
                    // read viewModel::onClickChangeMode
                    viewModelVmOnClickChangeModeFunction = (((mViewModelOnClickChangeModeFunction == null) ? (mViewModelOnClickChangeModeFunction = new Function0Impl3()) : mViewModelOnClickChangeModeFunction).setValue(viewModel));
                    // read viewModel.maxNameLength
                    viewModelMaxNameLength = viewModel.getMaxNameLength();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                androidx.databinding.ObservableBoolean changeModeObservable = null;

                if (viewModel != null) {
                    // read viewModel.changeMode
                    changeModeObservable = viewModel.getChangeMode();
                }
                updateRegistration(1, changeModeObservable);

                if (changeModeObservable != null) {
                    viewModelChangeMode = changeModeObservable.get();
                }

                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelChangeMode) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.changeMode ? @string/catalog_card_nom_save : @string/catalog_card_nom_change
                viewModelButtonTitle = ((viewModelChangeMode) ? (catalogCardBtnEdit.getResources().getString(R.string.catalog_card_nom_save)) : (catalogCardBtnEdit.getResources().getString(R.string.catalog_card_nom_change)));
        }
        if ((dirtyFlags & 0x180c0L) != 0) {
                androidx.databinding.ObservableBoolean showBtnEditObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBtnEdit
                    showBtnEditObservable = viewModel.getShowBtnEdit();
                }
                updateRegistration(7, showBtnEditObservable);

                if (showBtnEditObservable != null) {
                    viewModelShowBtnEdit = showBtnEditObservable.get();
                }

                if((dirtyFlags & 0x180c0L) != 0) {
                    if(viewModelShowBtnEdit) {
                            // The show-edit outcome is recorded as 0x40000 (shown) or 0x20000
                            // (hidden). Only the hidden bit is tested later, to decide whether
                            // showBtnSave must be read.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {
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
        if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.ObservableBoolean showBodyObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBody
                    showBodyObservable = viewModel.getShowBody();
                }
                updateRegistration(4, showBodyObservable);

                if (showBodyObservable != null) {
                    viewModelShowBody = showBodyObservable.get();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableBoolean showReportsObservable = null;

                if (viewModel != null) {
                    // read viewModel.showReports
                    showReportsObservable = viewModel.getShowReports();
                }
                updateRegistration(5, showReportsObservable);

                if (showReportsObservable != null) {
                    viewModelShowReports = showReportsObservable.get();
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> imageUrlListObservable = null;

                if (viewModel != null) {
                    // read viewModel.imageUrlList
                    imageUrlListObservable = viewModel.getImageUrlList();
                }
                updateRegistration(11, imageUrlListObservable);

                if (imageUrlListObservable != null) {
                    viewModelImageUrlList = imageUrlListObservable.get();
                }

                // A null list, or no view model at all, leaves the empty flag false. After the
                // negation below, the card is then treated as having images.
                if (viewModelImageUrlList != null) {
                    // read viewModel.imageUrlList.empty
                    viewModelIsCardWithImages = viewModelImageUrlList.isEmpty();
                }

                // read !viewModel.imageUrlList.empty
                viewModelIsCardWithImages = !viewModelIsCardWithImages;
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.databinding.ObservableBoolean showBtnRemoveObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBtnRemove
                    showBtnRemoveObservable = viewModel.getShowBtnRemove();
                }
                updateRegistration(13, showBtnRemoveObservable);

                if (showBtnRemoveObservable != null) {
                    viewModelShowBtnRemove = showBtnRemoveObservable.get();
                }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> nameObservable = null;

                if (viewModel != null) {
                    // read viewModel.name
                    nameObservable = viewModel.getName();
                }
                updateRegistration(14, nameObservable);

                if (nameObservable != null) {
                    viewModelName = nameObservable.get();
                }
        }
        // showBtnSave is read only when the edit button itself is hidden
        if ((dirtyFlags & 0x20000L) != 0) {
                // While the edit button is shown, showBtnSave is neither read nor re-registered,
                // and viewModelShowBtnSave stays false.
                androidx.databinding.ObservableBoolean showBtnSaveObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBtnSave
                    showBtnSaveObservable = viewModel.getShowBtnSave();
                }
                updateRegistration(6, showBtnSaveObservable);

                if (showBtnSaveObservable != null) {
                    viewModelShowBtnSave = showBtnSaveObservable.get();
                }
        }
        // Mask 0x180c0 = full rebind 0x10000 + view model 0x8000 + showBtnEdit 0x80 + showBtnSave
        // 0x40. For example, showBtnEdit false and showBtnSave true gives a visible button, while
        // showBtnEdit true gives visible no matter what showBtnSave holds.
        if ((dirtyFlags & 0x180c0L) != 0) {
                // read viewModel.showBtnEdit ? true : viewModel.showBtnSave
                viewModelShowBtnEditVisible = ((viewModelShowBtnEdit) ? (true) : (viewModelShowBtnSave));
        }
        // 0x18000 is set only by a new view model or a full rebind. Listeners, max name length and
        // the included view models are therefore not refreshed by observable changes.
        if ((dirtyFlags & 0x18000L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.catalogCardBtnBack, viewModelVmOnClickBackFunction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.catalogCardBtnEdit, viewModelVmOnClickChangeModeFunction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.catalogCardBtnRemove, viewModelVmOnClickRemoveFunction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.catalogCardBtnReports, viewModelVmOnClickWhReportsFunction);
            this.catalogCardHeader.setViewModel(viewModel);
            this.catalogCardToolbarName.setMaxLength(viewModelMaxNameLength);
            this.mboundView0.setViewModel(viewModelBodyViewState);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The mode and the title are applied together under the changeMode mask so the
            // button's state and its save/change label stay in step.
            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.setChangeMode(this.catalogCardBtnEdit, viewModelChangeMode);
            catalogCardBtnEdit.setTitle(viewModelButtonTitle);
        }
        if ((dirtyFlags & 0x180c0L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardBtnEdit, viewModelShowBtnEditVisible);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardBtnRemove, viewModelShowBtnRemove);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardBtnReports, viewModelShowReports);
        }
        // The icon never depends on the view model, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            catalogCardBtnReports.setIcon(ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_Motion);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The stub state and the empty-text resource are passed together. Both are valid here
            // because they share the 0x18004 mask.
            ru.gardetra.sbis.catalog_common.ExtensionKt.stubView(this.catalogCardEmptyView, viewModelShowStub, null, catalogCardNomEmpty);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The header margin follows whether there are images, and the slider gets the same
            // list, which may be null.
            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.cardTitleMargin(this.catalogCardHeader.getRoot(), viewModelIsCardWithImages);
            this.catalogCardImagesSlider.setImagesUrl(viewModelImageUrlList);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardNomProgressBar, viewModelShowProgressBar);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardParentLayout, viewModelShowBody);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.catalogCardToolbarName.setText(viewModelName);
        }
        // The included bindings run after their view models were set above, so they show the new
        // state in this same pass.
        executeBindingsOn(catalogCardHeader);
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        private ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value;
        /**
         * Returns null for a null view model, so callers hand out no action instead of one that
         * would dereference null on click.
         */
        public Function0Impl setValue(ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Only reachable after a non-null setValue, because a null value makes setValue return
            // null and no click action is set.
            value.onClickRemove();
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {
        private ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value;
        public Function0Impl1 setValue(ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onClickBack();
            return null;
        }
    }
    public static class Function0Impl2 implements Function0<Unit> {
        private ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value;
        public Function0Impl2 setValue(ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onClickWhReports();
            return null;
        }
    }
    public static class Function0Impl3 implements Function0<Unit> {
        private ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value;
        public Function0Impl3 setValue(ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onClickChangeMode();
            return null;
        }
    }
}
