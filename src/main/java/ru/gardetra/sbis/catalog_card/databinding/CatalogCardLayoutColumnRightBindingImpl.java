/*
 * Concrete binding for catalog_card_layout_column_right that stores a NomenclatureViewState and
 * tracks two dirty flags. setVariable routes BR.viewModel to setViewModel. That setter stores the
 * value, sets flag 0x1, notifies property listeners and requests a rebind, while invalidateAll
 * sets only 0x2. executeBindings clears both flags under the object lock and binds nothing to the
 * root LinearLayout.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_card.BR;

/**
 * Привязка макета layout/catalog_card_layout_column_right: хранит состояние карточки, своих привязанных view у колонки нет.
 */
public class CatalogCardLayoutColumnRightBindingImpl extends CatalogCardLayoutColumnRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CatalogCardLayoutColumnRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root LinearLayout is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CatalogCardLayoutColumnRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2; the viewModel flag is not set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the flags. For example, calling invalidateAll after
                // setViewModel changes 0x3 to 0x2; it does not keep 0x1.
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
        // Starts true and turns false for any id other than BR.viewModel, so the return value
        // tells the caller whether the id was taken.
        boolean variableSet = true;
        // Макет объявляет только viewModel: ни одно view не читает её, она лишь хранится.
        if (BR.viewModel == variableId) {
            // The value must be a NomenclatureViewState or null, otherwise the cast throws
            // ClassCastException.
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState ViewModel) {
        // The field is written outside the lock; only mDirtyFlags is guarded by it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate flag: on a fresh binding, 0x2 | 0x1 gives 0x3 until
            // executeBindings resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells OnPropertyChangedCallback listeners registered on this binding that BR.viewModel
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both flags are cleared together, so one pass covers any number of setViewModel calls
            // made before it.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
