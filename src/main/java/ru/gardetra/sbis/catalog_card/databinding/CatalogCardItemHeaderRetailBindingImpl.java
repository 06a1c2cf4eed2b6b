/*
 * Binds the retail catalog card header layout. A static table maps the layout's views and one
 * included title layout to eleven slots, and the constructor hands those slots to the base class
 * as typed fields. The only variable, viewModel, is stored and sets a dirty bit, but
 * executeBindings writes nothing to the header views and only runs the included title binding.
 * Dirty bits live in mDirtyFlags, guarded by the object lock. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the title binding, so the two rebind together.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.R;

/**
 * Привязка шапки розничной карточки (layout): view шапки находятся по id, заголовок - вложенная
 * привязка. Выражений привязки у макета нет, viewModel только хранится.
 */
public class CatalogCardItemHeaderRetailBindingImpl extends CatalogCardItemHeaderRetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, slot 1 is the included title binding, and slots 2 to
        // 10 are the id-mapped views below. The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside view 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"catalog_card_item_title"},
            new int[] {1},
            new int[] {R.layout.catalog_card_item_title});
        // Each id is mapped to a fixed slot number that the constructor's casts depend on.
        // Renumbering a slot here means reordering the super call as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catalog_card_guideline_price, 2);
        sViewsWithIds.put(R.id.catalog_card_label_price, 3);
        sViewsWithIds.put(R.id.catalog_card_price, 4);
        sViewsWithIds.put(R.id.catalog_card_label_balance, 5);
        sViewsWithIds.put(R.id.catalog_card_balance, 6);
        sViewsWithIds.put(R.id.catalog_card_balance_barrier, 7);
        sViewsWithIds.put(R.id.catalog_card_label_units, 8);
        sViewsWithIds.put(R.id.catalog_card_pack, 9);
        sViewsWithIds.put(R.id.catalog_card_pack_units, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and returns an array of eleven slots, filled from the two
     * static tables.
     */
    public CatalogCardItemHeaderRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemHeaderRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument says there are no local observable fields, which is why onFieldChange
        // has no cases. Each cast follows a slot number from the static block. For example, slot 4
        // (catalog_card_price) becomes the InputFieldView, and slot 1 becomes the title binding.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemTitleBinding) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.catalog_card.nom.view.InputFieldView) bindings[4]
            );
        // Registers the title binding as a child, so the base class ties its rebinds to this
        // binding.
        setContainedBinding(this.catalogCardItemTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so that a full rebind also refreshes the included views.
        catalogCardItemTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are zero.
        if (catalogCardItemTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type fails the cast, and any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks viewModel. Right after construction the flags go from 0x2 to 0x3 and
            // stay there until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included title observes the same lifecycle.
        catalogCardItemTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step. A setViewModel that runs during this pass
        // sets its bit again and is handled in the next pass. The only work after the lock is
        // running the title binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(catalogCardItemTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
