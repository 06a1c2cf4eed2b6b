/*
 * Keeps the retail balance host screen in step with a NomBalanceViewState: it shows or hides the
 * progress bar, feeds the stub view, sets the name text and passes the state on to the included
 * toolbar binding. Each change records a bit in mDirtyFlags and requests a rebind. A change can
 * come from setViewState, from invalidateAll, or from a registered observable firing through
 * onFieldChange. executeBindings then takes and clears the flags under the object lock and updates
 * only the views whose masks overlap those bits. Because the toolbar is a nested binding,
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_common.ExtensionKt;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState;

public class CatalogScreensFragmentHostBalanceRetailBindingImpl extends CatalogScreensFragmentHostBalanceRetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up eight binding slots. The view in slot 1 hosts the included toolbar layout, and
        // that layout's binding goes in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"catalog_screens_item_balance_toolbar_retail"},
            new int[] {5},
            new int[] {R.layout.catalog_screens_item_balance_toolbar_retail});
        // Lists views that are found by id but bound to no expression: the filter panel goes in
        // slot 6 and the fragment container in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_search_panel, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.stubview.StubView mboundView4;

    public CatalogScreensFragmentHostBalanceRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-entry array, indexed as set out in
        // sIncludes and sViewsWithIds. The private constructor then reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CatalogScreensFragmentHostBalanceRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed local fields: showStub (0), toolbar (1) and showProgressBar (2).
        // These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[3]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceToolbarRetailBinding) bindings[5]
            );
        // Clears the tags once mapBindings has located the views.
        this.balanceProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.design.stubview.StubView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask tested in executeBindings, so the next pass runs
                // every branch. Any earlier bits are replaced here, not merged.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, then asks the nested toolbar
            // whether it has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewState. Any other id returns false and leaves the state untouched.
        if (BR.viewState == variableId) {
            setViewState((NomBalanceViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable NomBalanceViewState ViewState) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new value.
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x8 overlaps masks 0x19, 0x1c and 0x18, so a new state refreshes the stub,
            // progress bar, name and toolbar together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes under the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a flag was raised. Unknown local ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateShowStub((androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData>) object, fieldId);
            case 1 :
                return onChangeToolbar((ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceToolbarRetailBinding) object, fieldId);
            case 2 :
                return onChangeViewStateShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateShowStub(androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData> ViewStateShowStub, int fieldId) {
        // Only a whole-object change (BR._all) marks showStub dirty. Other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceToolbarRetailBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is not part of any mask in executeBindings. The toolbar is brought
                    // up to date by executeBindingsOn on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateShowProgressBar(androidx.databinding.ObservableBoolean ViewStateShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears only in masks 0x1d and 0x1c, so this change refreshes only
                    // the progress bar.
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
            // Copies and zeroes the flags in one locked step. A change that arrives during the
            // pass sets fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the state once so every branch sees the same object. If it is null, all locals
        // keep their defaults: null text, false and null stub data.
        ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewState = mViewState;
        String viewStateNomName = null;
        int stubMessageRes = 0;
        boolean viewStateShowProgressBarGet = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData> viewStateShowStub = null;
        androidx.databinding.ObservableBoolean viewStateShowProgressBar = null;
        ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData viewStateShowStubGet = null;

        // Mask 0x1d joins every bit that needs a value read from viewState. For example, if only
        // showProgressBar fired, dirtyFlags is 0x4. Then 0x4 & 0x19 is 0 and 0x4 & 0x18 is 0, so
        // only the progress-bar branch runs.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                stubMessageRes = R.string.catalog_screens_balance_not_found;

                if (viewState != null) {
                    // read viewState.showStub
                    viewStateShowStub = viewState.getShowStub();
                }
                // Runs even when the observable is null, so the listener in slot 0 follows
                // whichever field the current state holds and drops the previous one.
                updateRegistration(0, viewStateShowStub);

                if (viewStateShowStub != null) {
                    // read viewState.showStub.get()
                    viewStateShowStubGet = viewStateShowStub.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewState != null) {
                        // read viewState.showProgressBar
                        viewStateShowProgressBar = viewState.getShowProgressBar();
                    }
                    // Does the same as the stub registration, for showProgressBar in slot 2.
                    updateRegistration(2, viewStateShowProgressBar);


                    if (viewStateShowProgressBar != null) {
                        // read viewState.showProgressBar.get()
                        viewStateShowProgressBarGet = viewStateShowProgressBar.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewState != null) {
                        // read viewState.nomName
                        viewStateNomName = viewState.getNomName();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives false whenever the state or its showProgressBar field is null.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.balanceProgressBar, viewStateShowProgressBarGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the not-found message resource together with the stub data, which may be
            // null.
            ExtensionKt.stubView(this.mboundView4, viewStateShowStubGet, stubMessageRes, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.name.setText(viewStateNomName);
            // Gives the toolbar the same state object, including null.
            this.toolbar.setViewState(viewState);
        }
        // Runs the toolbar's own pending bindings after this layout's views are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.showStub
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewState.showProgressBar
        flag 3 (0x8L): viewState
        flag 4 (0x10L): null
    flag mapping end*/
}
