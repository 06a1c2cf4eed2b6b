/*
 * Connects the retail balance toolbar's two buttons to the view state through click callbacks with
 * source ids. Id 1 is set on `searchButton` and calls `onClickSearch`; id 2 is set on
 * `closeButton` and calls `onClickBack`. The listeners are attached once, during the first bind
 * after `invalidateAll` sets bit 0x2. Setting a new view state only sets bit 0x1, which
 * `executeBindings` ignores, because each click reads `mViewState` at the moment it happens.
 * Clicks do nothing while no state is set.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensItemBalanceToolbarRetailBindingImpl extends CatalogScreensItemBalanceToolbarRetailBinding implements ru.gardetra.sbis.catalog_screens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the title is found by id, in slot 3; the two buttons and the
        // root fill slots 0 to 2 through their layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CatalogScreensItemBalanceToolbarRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, search button 1, close button 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemBalanceToolbarRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), which is why `onFieldChange` has no cases.
        // The casts follow the superclass order: close button, search button, title.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // The source id passed here selects the branch in `_internalCallbackOnClick`. Swapping ids
        // 1 and 2 would swap the search and back actions.
        mCallback3 = new ru.gardetra.sbis.catalog_screens.generated.callback.OnClickListener(this, 1);
        mCallback4 = new ru.gardetra.sbis.catalog_screens.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first `executeBindings` attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 directly, replacing any pending state bit 0x1, since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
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
        // Only `BR.viewState` is accepted. Any other id returns false so that the caller knows the
        // variable was not used.
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState ViewState) {
        // The field is written before the flag is set, so a click that happens after this call
        // already sees the new state.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the listeners. A view state change alone (bit 0x1)
        // leaves them in place, because they read the current state on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback4);
            this.searchButton.setOnClickListener(mCallback3);
        }
    }

    /**
     * Copies `mViewState` into a local first, so that the null check and the call use the same
     * object even if the state is replaced meanwhile. A null state drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewState = mViewState;
        boolean viewStateJavaLangObjectNull = false;

        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    viewState.onClickBack();
                    break;
                }
                case 1: {
                    viewState.onClickSearch();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
