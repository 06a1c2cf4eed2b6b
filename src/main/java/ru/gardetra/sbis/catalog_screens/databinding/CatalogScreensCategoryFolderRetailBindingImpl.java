/*
 * Keeps one retail folder row's title in step with a CategoryModel. setViewModel sets dirty bit
 * 0x1 and invalidateAll sets 0x2, each requesting a rebind; executeBindings takes and clears the
 * bits and copies the model name into the title. Unlike the non-retail folder row, no search
 * ranges are applied.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

/**
 * Fills the title from the category name. The folder icon is only looked up, never bound.
 */
public class CatalogScreensCategoryFolderRetailBindingImpl extends CatalogScreensCategoryFolderRetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // folder_icon is found by id into slot 2 and handed to the base class without any binding.
        sViewsWithIds.put(R.id.folder_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CatalogScreensCategoryFolderRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the title found by tag, 2 the folder icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogScreensCategoryFolderRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find the views before the binding is attached to the root.
        this.title.setTag(null);
        setRootTag(root);
        // Java runs field initializers before this body, so the all-ones initial flags are
        // replaced by 0x2 and the first bind is requested.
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
            // True while any bit from setViewModel or invalidateAll is unconsumed.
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
            setViewModel((ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel) variable);
        }
        else {
            // Only BR.viewModel is accepted; any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a concurrent
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is read as a plain value, so there are no observed fields to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a change during binding schedule a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Either bit, 0x1 from setViewModel or 0x2 from invalidateAll, passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelName null, which clears the title.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setText(viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
