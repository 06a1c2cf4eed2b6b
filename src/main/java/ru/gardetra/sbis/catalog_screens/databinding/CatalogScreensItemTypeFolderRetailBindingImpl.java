/*
 * Concrete binding for the folder retail row. It receives an array of views from mapBindings,
 * keeps the ConstraintLayout root, and copies viewModel.getName() into the title. The copy happens
 * whenever the view model changes or all bindings are invalidated. Pending work is tracked as bits
 * in mDirtyFlags under a lock on this. setViewModel and invalidateAll set a bit and request a
 * rebind; executeBindings later takes and clears the bits before touching the view. setVariable
 * accepts only the viewModel id, and no observable fields are watched, so onFieldChange always
 * returns false.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensItemTypeFolderRetailBindingImpl extends CatalogScreensItemTypeFolderRetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only folder_icon is located by id, and it goes into slot 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.folder_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CatalogScreensItemTypeFolderRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 3 slots. Slot 0 is the
        // ConstraintLayout root, slot 1 is the title and slot 2 is folder_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemTypeFolderRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observable objects to listen to.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the title are found through their binding tags. Once captured, those tags
        // are cleared.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The title is therefore filled even
        // if setViewModel is never called, in which case its text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending 0x1L. That is harmless
                // because 0x2L alone still passes the 0x3L test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by BR ids. It returns false for any id other than viewModel so callers
     * know the variable is not part of this layout. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2L bit already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Announces the @Bindable viewModel property to listeners before the rebind is requested.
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
        // The flags are read and zeroed in one synchronized block. A setter that runs while views
        // are updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel viewModel = mViewModel;
        java.lang.String viewModelNameViewModel = null;

        // The 0x3L mask covers both bits. For example, on a fresh binding after setViewModel the
        // flags are 0x3, and the name is read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the name null, so the title receives setText(null).
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameViewModel = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setText(viewModelNameViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
