/*
 * Gives typed access to the views of the default edit-units dialog layout and holds the ViewModel
 * that a subclass binds to them. The static inflate and bind methods all resolve to the library's
 * inflateInternal or bind with this layout's resource id. The overloads without a component pass
 * DataBindingUtil's default component. The subclass receives the view references through the
 * constructor and implements setModel.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;

public abstract class CatalogScreensDialogEditUnitsDefaultBinding extends ViewDataBinding {

    @NonNull
    public final CatalogInputField balanceEdit;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CatalogInputField nameEdit;

    /**
     * The currently bound model, exposed through getModel; setModel in the subclass assigns it and
     * schedules a rebind.
     */
    @Bindable
    protected EditUnitsNomenclatureContract.ViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     * The three views come from the subclass after it has mapped the layout.
     */
    public CatalogScreensDialogEditUnitsDefaultBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, CatalogInputField balanceEdit, Guideline guideline,
                                                          CatalogInputField nameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceEdit = balanceEdit;
        this.guideline = guideline;
        this.nameEdit = nameEdit;
    }

    /**
     * The implementation must store the model and request a rebind so the views pick up its
     * values.
     */
    public abstract void setModel(@Nullable EditUnitsNomenclatureContract.ViewModel model);

    @Nullable
    public EditUnitsNomenclatureContract.ViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static CatalogScreensDialogEditUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the result is the
        // same as calling that overload directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatalogScreensDialogEditUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensDialogEditUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<CatalogScreensDialogEditUnitsDefaultBinding>inflateInternal(inflater,
                ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_default, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CatalogScreensDialogEditUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated root.
        return ViewDataBinding.<CatalogScreensDialogEditUnitsDefaultBinding>inflateInternal(inflater,
                ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_default, root, attachToRoot, component);
    }

    public static CatalogScreensDialogEditUnitsDefaultBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogScreensDialogEditUnitsDefaultBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The cast relies on the library returning a binding created for this layout id.
        return (CatalogScreensDialogEditUnitsDefaultBinding)bind(component, view, ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_default);
    }
}
