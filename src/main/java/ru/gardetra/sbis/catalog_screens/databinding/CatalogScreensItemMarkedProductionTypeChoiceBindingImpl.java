/*
 * Binds one marked-production type choice row from a CheckboxIcon and a
 * MarkedProductionTypeItem.Type holding the checked flag and a title resource id. Setters only
 * store the value, set bit 0x1 (icon) or 0x2 (type) and request a rebind; executeBindings later
 * applies just the parts whose bits are set, using 0x5 for the icon and 0x6 for checked state and
 * title. invalidateAll sets 0x4 so both parts refresh.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem;
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon;

public class CatalogScreensItemMarkedProductionTypeChoiceBindingImpl extends CatalogScreensItemMarkedProductionTypeChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CatalogScreensItemMarkedProductionTypeChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, which the superclass holds as the layout field, slot 1
        // the marker and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemMarkedProductionTypeChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.context_menu.view.IconCheckBox) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.catalogScreensMarkedProductionTypeLayout.setTag(null);
        this.catalogScreensMarker.setTag(null);
        this.catalogScreensTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; nothing is lost, because 0x4 passes both masks
                // used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction until the first pass
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checkboxIcon == variableId) {
            setCheckboxIcon((CheckboxIcon) variable);
        }
        else if (BR.viewModel == variableId) {
            // Any value that is not a MarkedProductionTypeItem.Type fails this cast with a
            // ClassCastException.
            setViewModel((MarkedProductionTypeItem.Type) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckboxIcon(@Nullable CheckboxIcon CheckboxIcon) {
        this.mCheckboxIcon = CheckboxIcon;
        synchronized(this) {
            // Sets only the icon bit, so the next pass leaves checked state and title untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkboxIcon);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MarkedProductionTypeItem.Type ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Taking the bits and zeroing them inside the lock lets a setter called during the
            // pass schedule a fresh one.
            mDirtyFlags = 0;
        }
        CheckboxIcon checkboxIcon = mCheckboxIcon;
        MarkedProductionTypeItem.Type viewModel = mViewModel;
        boolean viewModelIsChecked = false;
        int viewModelTitle = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null type leaves checked at false and the title id at 0, which the code below
                // turns into an unchecked marker and empty text.
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0 && checkboxIcon != null) {
            // api target 1

            this.catalogScreensMarker.setCheckboxIcon(checkboxIcon);
        }
        // Example: setCheckboxIcon alone leaves 0x1; 0x1 & 0x6 = 0, so only the icon block above
        // ran, and only for a non-null icon; a null icon leaves the marker's previous icon in
        // place.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.catalogScreensMarker.setChecked(viewModelIsChecked);
            // Id 0 is treated as no title and clears the text rather than being passed as a
            // resource id.
            if (viewModelTitle != 0) {
                this.catalogScreensTitle.setText(viewModelTitle);
            }
            else {
                this.catalogScreensTitle.setText(null);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkboxIcon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
