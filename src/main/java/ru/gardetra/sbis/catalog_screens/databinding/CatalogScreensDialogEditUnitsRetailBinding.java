/*
 * Gives typed access to the retail edit-units dialog's balance and name input fields and its
 * label, and holds the ViewModel that a subclass binds to them. Every static inflate and bind
 * overload resolves to the library's inflateInternal or bind with this layout's resource id.
 * Overloads without a component use DataBindingUtil's default component. Subclasses pass in the
 * mapped views and implement setModel.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensDialogEditUnitsRetailBinding extends ViewDataBinding {

    @NonNull
    public final CatalogInputField balanceEdit;

    @NonNull
    public final SbisTextView labelInPack;

    @NonNull
    public final CatalogInputField nameEdit;

    /**
     * Holds the bound model for getModel; the subclass's setModel writes it and schedules a
     * rebind.
     */
    @Bindable
    protected EditUnitsNomenclatureContract.ViewModel mModel;

    /**
     * The views are handed over after the subclass has mapped the layout; _localFieldCount sizes
     * the base class's store of observed fields.
     */
    public CatalogScreensDialogEditUnitsRetailBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, CatalogInputField balanceEdit, SbisTextView labelInPack,
                                                         CatalogInputField nameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceEdit = balanceEdit;
        this.labelInPack = labelInPack;
        this.nameEdit = nameEdit;
    }

    /**
     * The implementation must store the model and request a rebind so the fields show its values.
     */
    public abstract void setModel(@Nullable EditUnitsNomenclatureContract.ViewModel model);

    @Nullable
    public EditUnitsNomenclatureContract.ViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static CatalogScreensDialogEditUnitsRetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatalogScreensDialogEditUnitsRetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensDialogEditUnitsRetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        // Inflates with no parent and unattached; the caller is responsible for adding the root to
        // a view tree.
        return ViewDataBinding.<CatalogScreensDialogEditUnitsRetailBinding>inflateInternal(inflater,
                ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_retail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CatalogScreensDialogEditUnitsRetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<CatalogScreensDialogEditUnitsRetailBinding>inflateInternal(inflater,
                ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_retail, root, attachToRoot, component);
    }

    public static CatalogScreensDialogEditUnitsRetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogScreensDialogEditUnitsRetailBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        // The downcast holds only if the view was inflated from this layout, so that the library
        // builds the matching binding.
        return (CatalogScreensDialogEditUnitsRetailBinding)bind(component, view, ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_retail);
    }
}
