/*
 * Binds a balance host screen to a NomBalanceViewState. A progress indicator follows
 * showProgressBar, a stub view follows showStub with a fixed not-found message, and a text view
 * shows nomName, while the toolbar, search panel and fragment container are only exposed as
 * fields. setViewState and the two observable-field callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits to redo only the matching views.
 * Flags are 0x1 showStub, 0x2 showProgressBar, 0x4 the view state and 0x8 a full invalidate.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_common.ExtensionKt;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState;

public class CatalogScreensFragmentHostBalanceBindingImpl extends CatalogScreensFragmentHostBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold the id-only views; slot 0 is the root, and slots 1 to 3 (name,
        // progress bar, empty view) are the views cleared of their tags in the constructor.
        sViewsWithIds.put(R.id.catalog_screens_toolbar, 4);
        sViewsWithIds.put(R.id.filter_search_panel, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CatalogScreensFragmentHostBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views, indices 0 to 6 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogScreensFragmentHostBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, local ids 0 (showStub) and 1 (showProgressBar).
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[2]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[4]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.balanceProgressBar.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask used in executeBindings (0xd, 0xe, 0xc), so one pass
                // refreshes all three bound views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewState is the only variable accepted here; other ids return false.
        if (BR.viewState == variableId) {
            setViewState((NomBalanceViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 hits all three masks, so a new state refreshes the stub, progress bar and name on
     * the next pass.
     */
    @Override
    public void setViewState(@Nullable NomBalanceViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateShowStub((androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData>) object, fieldId);
            case 1 :
                return onChangeViewStateShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateShowStub(androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData> ViewStateShowStub, int fieldId) {
        // Only a whole-object change of showStub sets flag 0x1 and returns true; other ids cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateShowProgressBar(androidx.databinding.ObservableBoolean ViewStateShowProgressBar, int fieldId) {
        // Same rule for showProgressBar, setting flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NomBalanceViewState viewState = mViewState;
        java.lang.String viewStateNomName = null;
        int stubMessageRes = 0;
        boolean viewStateShowProgressBarGet = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData> viewStateShowStub = null;
        androidx.databinding.ObservableBoolean viewStateShowProgressBar = null;
        ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData viewStateShowStubGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is showStub, view state or invalidate; a progress-only change (0x2) skips
            // the stub.
            if ((dirtyFlags & 0xdL) != 0) {
                // Set only here, but the stub update below uses the same 0xd mask, so it never
                // sees the 0 default.
                stubMessageRes = R.string.catalog_screens_balance_not_found;

                    if (viewState != null) {
                        // read viewState.showStub
                        viewStateShowStub = viewState.getShowStub();
                    }
                    // Registering even a null field replaces the previous observation under id 0,
                    // so an old state's field stops triggering rebinds.
                    updateRegistration(0, viewStateShowStub);


                    if (viewStateShowStub != null) {
                        // read viewState.showStub.get()
                        viewStateShowStubGet = viewStateShowStub.get();
                    }
            }
            // Mask 0xe is showProgressBar, view state or invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewState != null) {
                        // read viewState.showProgressBar
                        viewStateShowProgressBar = viewState.getShowProgressBar();
                    }
                    updateRegistration(1, viewStateShowProgressBar);


                    // With a null state or field the value stays false, so the indicator is given
                    // false.
                    if (viewStateShowProgressBar != null) {
                        // read viewState.showProgressBar.get()
                        viewStateShowProgressBarGet = viewStateShowProgressBar.get();
                    }
            }
            // nomName is read but not registered, so mask 0xc has no field bit, and a changed name
            // appears only after setViewState or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewState != null) {
                        // read viewState.nomName
                        viewStateNomName = viewState.getNomName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.balanceProgressBar, viewStateShowProgressBarGet);
        }
        // A null EmptyData is passed straight to the stub helper together with the message
        // resource.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            ExtensionKt.stubView(this.emptyView, viewStateShowStubGet, stubMessageRes, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.name.setText(viewStateNomName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.showStub
        flag 1 (0x2L): viewState.showProgressBar
        flag 2 (0x4L): viewState
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
