/*
 * Binds the catalog_screens_fragment_units_default layout, including the footer layout as a nested
 * binding. The constructor maps eight slots, passes the typed views and the footer binding to the
 * abstract class, and links the footer to this binding. Dirty state is split across two bits, one
 * for footer changes and one for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the footer, so parent and child stay in
 * step.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensFragmentUnitsDefaultBindingImpl extends CatalogScreensFragmentUnitsDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The footer include sits under slot 0, the root, and its binding lands in slot 1. Plain
        // views with IDs take slots 2 to 7, so there are eight slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"catalog_screens_item_units_footer"},
            new int[] {1},
            new int[] {R.layout.catalog_screens_item_units_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.balance_label, 3);
        sViewsWithIds.put(R.id.balance, 4);
        sViewsWithIds.put(R.id.balance_edit, 5);
        sViewsWithIds.put(R.id.units_list, 6);
        sViewsWithIds.put(R.id.units_nomenclature_constraint_helper, 7);
    }

    public CatalogScreensFragmentUnitsDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CatalogScreensFragmentUnitsDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used for the footer. Slot 0 is the root and becomes
        // constraintLayout.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding) bindings[1]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
            , (ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView) bindings[6]
            , (ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureConstraintHelper) bindings[7]
            );
        this.constraintLayout.setTag(null);
        // Makes this binding the footer's containing binding, so a rebind requested by the footer
        // is routed through this one.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too, since its own bindings are not covered by this binding's
        // flags.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this binding's own flags
        // are clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the footer observes data under the same lifecycle as this
        // binding.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding Footer, int fieldId) {
        // Only a change to the whole footer (BR._all) sets bit 0x1 and is reported as handled. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings after clearing this binding's flags.
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): null
    flag mapping end*/
}
