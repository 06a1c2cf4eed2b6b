/*
 * Fills the retail folder row's title from a Classifier: setViewModel stores it, marks flag 0
 * dirty and requests a rebind, and executeBindings later copies its full unit name into title.
 * mDirtyFlags, guarded by synchronized(this), links the methods that mark work to the pass that
 * consumes it.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensItemClassifierFolderRetailBindingImpl extends CatalogScreensItemClassifierFolderRetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // folder_icon takes slot 2 of the bindings array; slots 0 and 1, the root and title, are
        // not looked up by id.
        sViewsWithIds.put(R.id.folder_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CatalogScreensItemClassifierFolderRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemClassifierFolderRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so title is set on the first pass even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_screens.data.classifier.Classifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_screens.data.classifier.Classifier ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps the 0x2 bit of a pending full invalidation instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified now, but title only changes in executeBindings, so several setter
        // calls before a frame lead to a single pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass marks work
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_screens.data.classifier.Classifier viewModel = mViewModel;
        java.lang.String viewModelFullUnitName = null;

        // The 0x3 mask covers both flags: after setViewModel dirtyFlags is 0x1, after
        // invalidateAll it is 0x2, and either way the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the name stays null, so title is given null text.
                if (viewModel != null) {
                    // read viewModel.fullUnitName
                    viewModelFullUnitName = viewModel.getFullUnitName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setText(viewModelFullUnitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
