/*
 * Holds the views of the units retail fragment layout, including an included footer layout, and
 * keeps that footer's binding in step with its own. The constructor fills 12 view slots with
 * `mapBindings`, using `sIncludes` to place the footer and `sViewsWithIds` to place the views
 * found by id. It then hands the slots to the superclass in its parameter order. Dirty bit 0x2
 * means "rebind everything" and bit 0x1 means "the footer changed". `executeBindings` clears both
 * bits and passes the work to the footer. The layout declares no variables of its own.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensFragmentUnitsRetailBindingImpl extends CatalogScreensFragmentUnitsRetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the slot count given to `mapBindings`, so every slot index used below (0
        // to 11) fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The footer layout is included inside the view in slot 1. Its binding lands in slot 2,
        // which the constructor casts to `CatalogScreensItemUnitsFooterBinding`.
        sIncludes.setIncludes(1, 
            new String[] {"catalog_screens_item_units_footer"},
            new int[] {2},
            new int[] {R.layout.catalog_screens_item_units_footer});
        // Maps a view id to its slot. For example, `R.id.toolbar` goes to slot 3, and the
        // constructor casts slot 3 to `ConstraintLayout`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.balance_label, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.units_nomenclature_constraint_helper, 8);
        sViewsWithIds.put(R.id.balance_edit, 9);
        sViewsWithIds.put(R.id.units_list, 10);
        sViewsWithIds.put(R.id.right_panel_container, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CatalogScreensFragmentUnitsRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree once and returns the 12-slot array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CatalogScreensFragmentUnitsRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the footer, observed as local field id 0, which is the
        // only case `onFieldChange` handles. Each cast index must agree with the slot tables
        // above, or the cast throws at construction.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView) bindings[10]
            , (ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureConstraintHelper) bindings[8]
            );
        this.constraintLayout.setTag(null);
        // Registers the footer as a child of this binding, so the footer's rebind is driven from
        // this binding's `executeBindings`.
        setContainedBinding(this.footer);
        // Slot 1 is the view that hosts the included footer. It is kept only as a field here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first frame binds both this layout and the footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending footer bit 0x1 is replaced by the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too, so a full rebind also refreshes the included views.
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
        // Reports pending work when only the footer is dirty, even if this binding's own flags are
        // zero.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (`BR._all`) sets bit 0x1. Any other field id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeFooter(ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that observable data inside the footer follows the same lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is set on this layout's own views, so the flags are simply cleared before
            // the footer runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
