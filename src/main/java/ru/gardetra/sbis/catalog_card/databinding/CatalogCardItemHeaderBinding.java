/*
 * Declares the typed binding for the catalog_card_item_header layout. It keeps the breadcrumbs
 * view, the expand-short-name text view and the two name EditTexts as final fields, plus the
 * bindable NomenclatureViewState that a concrete subclass binds through setViewModel. The static
 * inflate and bind methods are the entry points: the shorter overloads pass DataBindingUtil's
 * default component to the deprecated ones, which inflate or bind that layout resource through
 * ViewDataBinding and cast the result.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView;

public abstract class CatalogCardItemHeaderBinding extends ViewDataBinding {

    public CatalogCardItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BreadCrumbsView catalogCardBreadcrumbs
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView catalogCardBtnExpandShortName
        , android.widget.EditText catalogCardName
        , android.widget.EditText catalogCardShortName
    ) {
        // _localFieldCount goes to the base class so it can size its slots for observed fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogCardBreadcrumbs = catalogCardBreadcrumbs;
        this.catalogCardBtnExpandShortName = catalogCardBtnExpandShortName;
        this.catalogCardName = catalogCardName;
        this.catalogCardShortName = catalogCardShortName;
    }
    //variableGetters
    @Nullable
    public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState getViewModel() {
        // Returns the mViewModel field, which stays null until a subclass assigns it.
        return mViewModel;
    }
    //bindables
    @Bindable
    protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState mViewModel;
    //static methods
    @NonNull
    public static ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with this layout id, so the returned binding matches the
        // layout resource.
        return ViewDataBinding.<CatalogCardItemHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view tree.
        return ViewDataBinding.<CatalogCardItemHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_header, null, false, component);
    }
    @Deprecated
    public static ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from catalog_card_item_header.
        return (CatalogCardItemHeaderBinding)bind(component, view, ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_header);
    }
    // variables
    @NonNull
    public final BreadCrumbsView catalogCardBreadcrumbs;
    /**
     * Marked nullable, unlike the breadcrumbs and name fields, so callers must check it and
     * catalogCardShortName for null before use.
     */
    @Nullable
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView catalogCardBtnExpandShortName;
    @NonNull
    public final android.widget.EditText catalogCardName;
    @Nullable
    public final android.widget.EditText catalogCardShortName;
    //setters
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState ViewModel);
}
