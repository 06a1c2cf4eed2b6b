/*
 * Binds a layout of a root LinearLayout holding a toolbar and a RecyclerView, with no variables or
 * observed fields. sViewsWithIds tells mapBindings which slot each view id fills. The private
 * constructor passes slots 2 and 1 to the superclass and keeps the root itself, and the dirty flag
 * set by invalidateAll is cleared by executeBindings.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.R;

public class LanguageWindowContentBindingImpl extends LanguageWindowContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: language_toolbar fills
        // slot 1 and language_list slot 2, while slot 0 is the root.
        sViewsWithIds.put(R.id.language_toolbar, 1);
        sViewsWithIds.put(R.id.language_list, 2);
    }

    // view holder for optimization
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LanguageWindowContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot per mapped view: root, toolbar and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageWindowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
            );
        // The root is held here because the superclass receives only the list and the toolbar.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
