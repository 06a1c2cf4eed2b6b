/*
 * Concrete binding for the item layout, with no variables and no expressions to evaluate. The
 * constructor has mapBindings collect the root into a one-slot array. It stores slot 0 as the
 * container, tags the root with this binding and marks everything dirty, which schedules a rebind.
 * executeBindings does nothing but clear the dirty flags. Every read and write of mDirtyFlags
 * inside the methods holds the lock on this.
 */
package ru.gardetra.sbis.design.additional_fields_views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DesignAdditionalFieldsItemBindingImpl extends DesignAdditionalFieldsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra id-mapped views,
        // so mapBindings collects only the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DesignAdditionalFieldsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot; index 0 holds the FrameLayout that becomes the container
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DesignAdditionalFieldsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears any tag the container was inflated with; setRootTag then links this binding to
        // the root view.
        this.designAdditionalFieldsItemContainer.setTag(null);
        setRootTag(root);
        // Marks all state dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit; with no variables there is nothing else to mark.
                mDirtyFlags = 0x1L;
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
        // No variable is stored; every id, known or not, gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
