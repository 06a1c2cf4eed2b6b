/*
 * Drives one VAT rate choice row from a CheckboxIcon and a
 * ChoiceVatRateAdapter.VatRateChoiceOption. setCheckboxIcon sets dirty bit 0x1, setViewModel bit
 * 0x2 and invalidateAll 0x4, each followed by a rebind request; executeBindings then applies the
 * icon under mask 0x5 and the checked state and title under mask 0x6. Here the title is a string
 * written as it is, not a resource id.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter.ChoiceVatRateAdapter;
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon;

/**
 * Binds the marker icon and its checked state and the title of a VAT rate row.
 */
public class CatalogScreensItemVatRateBindingImpl extends CatalogScreensItemVatRateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every bound view is found through its binding tag, none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CatalogScreensItemVatRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, kept in the superclass as the layout field, slot 1 the
        // marker and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemVatRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.context_menu.view.IconCheckBox) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.catalogScreensMarker.setTag(null);
        this.catalogScreensTitle.setTag(null);
        this.catalogScreensVatLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both 0x5 and 0x6, so the next pass refreshes icon, checked state and
                // title together.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id; any other id returns false and changes nothing.
        if (BR.checkboxIcon == variableId) {
            setCheckboxIcon((CheckboxIcon) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChoiceVatRateAdapter.VatRateChoiceOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckboxIcon(@Nullable CheckboxIcon CheckboxIcon) {
        this.mCheckboxIcon = CheckboxIcon;
        synchronized(this) {
            // A pass with only the icon bit does not satisfy 0x6, so the option is not re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkboxIcon);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChoiceVatRateAdapter.VatRateChoiceOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives the checked state and title only; the icon is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were declared, so no field change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits while holding the lock means a setter called during the pass sets a
            // bit again and schedules another run.
            mDirtyFlags = 0;
        }
        CheckboxIcon checkboxIcon = mCheckboxIcon;
        ChoiceVatRateAdapter.VatRateChoiceOption viewModel = mViewModel;
        boolean viewModelIsChecked = false;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With no option the marker ends up unchecked and the title null, which clears the
                // text.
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
        // The icon block above skips a null icon, so the marker keeps its previous icon. Example:
        // after setViewModel alone, 0x2 & 0x5 = 0 skips the icon and 0x2 & 0x6 = 2 updates the
        // checked state and title.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.catalogScreensMarker.setChecked(viewModelIsChecked);
            this.catalogScreensTitle.setText(viewModelTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkboxIcon
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
