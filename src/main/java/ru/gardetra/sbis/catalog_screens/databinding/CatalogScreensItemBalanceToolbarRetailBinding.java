/*
 * Base binding for the retail balance toolbar layout. It exposes the close and search buttons and
 * the title, and it holds a `NomBalanceViewState` as its bindable state. A subclass implements
 * `setViewState`, storing the state in `mViewState` so that clicks can be routed to it. The static
 * factories inflate or bind `R.layout.catalog_screens_item_balance_toolbar_retail`. The overloads
 * without a component delegate to the deprecated ones, passing
 * `DataBindingUtil.getDefaultComponent()`.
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

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemBalanceToolbarRetailBinding extends ViewDataBinding {

    @NonNull
    public final SbisRoundButton closeButton;

    @NonNull
    public final SbisRoundButton searchButton;

    @NonNull
    public final SbisTextView title;

    /**
     * Set through `setViewState` and read when a button is clicked. It stays null until a state is
     * supplied.
     */
    @Bindable
    protected NomBalanceViewState mViewState;

    public CatalogScreensItemBalanceToolbarRetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        SbisRoundButton closeButton,
        SbisRoundButton searchButton,
        SbisTextView title
    ) {
        // The field count passed up is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.searchButton = searchButton;
        this.title = title;
    }

    /**
     * The implementation stores the state, marks the binding dirty and requests a rebind.
     */
    public abstract void setViewState(@Nullable NomBalanceViewState viewState);

    @Nullable
    public NomBalanceViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static CatalogScreensItemBalanceToolbarRetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a component set globally in `DataBindingUtil`
        // is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensItemBalanceToolbarRetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates the toolbar layout, optionally attaching it to `root`, and casts the result.
        // The cast fails if the layout maps to a different binding class.
        return (CatalogScreensItemBalanceToolbarRetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.catalog_screens_item_balance_toolbar_retail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CatalogScreensItemBalanceToolbarRetailBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the toolbar goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensItemBalanceToolbarRetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attach flag give a detached toolbar view.
        return (CatalogScreensItemBalanceToolbarRetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.catalog_screens_item_balance_toolbar_retail, null, false, bindingComponent);
    }

    public static CatalogScreensItemBalanceToolbarRetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogScreensItemBalanceToolbarRetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an existing view already inflated from the toolbar layout instead of inflating a
        // new one.
        return (CatalogScreensItemBalanceToolbarRetailBinding)bind(bindingComponent, view, R.layout.catalog_screens_item_balance_toolbar_retail);
    }
}
