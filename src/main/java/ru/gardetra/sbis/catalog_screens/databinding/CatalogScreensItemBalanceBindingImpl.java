/*
 * Binds one warehouse balance row to a WhrBalanceVm: the warehouse name, the quantity formatted as
 * a balance, and the sum formatted in gray, with quantity and sum each given a visibility flag.
 * The row observes no fields, so views change only when setViewSate or invalidateAll sets a flag;
 * executeBindings then rewrites all of them together. Flag 0x1 is the row model and 0x2 a full
 * invalidate.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm;

public class CatalogScreensItemBalanceBindingImpl extends CatalogScreensItemBalanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier sits in slot 4; slots 1 to 3 are warehouseName, balance and sum, cleared of
        // their tags in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.barrier, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CatalogScreensItemBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize) bindings[1]
            );
        this.balance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sum.setTag(null);
        this.warehouseName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which matches the 0x3 mask, so the
                // first pass fills every view.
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
        // viewSate is the only accepted variable; other ids return false.
        if (BR.viewSate == variableId) {
            setViewSate((WhrBalanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The getters are read in executeBindings, so later changes inside the same WhrBalanceVm
     * object show only after another setViewSate or invalidateAll.
     */
    @Override
    public void setViewSate(@Nullable WhrBalanceVm ViewSate) {
        this.mViewSate = ViewSate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewSate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every call returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set during this pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhrBalanceVm viewSate = mViewSate;
        java.lang.String viewSateWarehouseName = null;
        java.lang.Double viewSateQuantity = null;
        java.lang.Double viewSateSum = null;
        boolean viewSateVisibleQuantity = false;
        boolean viewSateVisibleSum = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays at its default: null texts and numbers, and
                // both visibility flags false.
                if (viewSate != null) {
                    // read viewSate.warehouseName
                    viewSateWarehouseName = viewSate.getWarehouseName();
                    // read viewSate.quantity
                    viewSateQuantity = viewSate.getQuantity();
                    // read viewSate.sum
                    viewSateSum = viewSate.getSum();
                    // read viewSate.visibleQuantity
                    viewSateVisibleQuantity = viewSate.getVisibleQuantity();
                    // read viewSate.visibleSum
                    viewSateVisibleSum = viewSate.getVisibleSum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ru.gardetra.sbis.catalog_common.ExtensionKt.catalogNomSetNumberFormatBalance(this.balance, viewSateQuantity);
            // Each visibility call follows its formatting call, so the text is set whatever the
            // flag is.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.balance, viewSateVisibleQuantity);
            ru.gardetra.sbis.catalog_common.ExtensionKt.catalogNomFormatBalanceGray(this.sum, viewSateSum);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.sum, viewSateVisibleSum);
            // warehouseName uses the standard text adapter, unlike the two number views, which go
            // through the catalog formatters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseName, viewSateWarehouseName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSate
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
