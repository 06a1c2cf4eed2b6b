/*
 * Base binding for the balance item layout. It exposes the balance and sum text views, plus a
 * barrier and a warehouse name view that may be null, and it holds a `WhrBalanceVm` as its
 * bindable state. A subclass implements `setViewSate`, which stores the state in `mViewSate` for
 * the bind pass. The `inflate` and `bind` factories create the binding for
 * `R.layout.catalog_screens_item_balance`, and the overloads without a component use the default
 * data binding component.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemBalanceBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView balance;

    /**
     * May be null, so callers must check before using it.
     */
    @Nullable
    public final Barrier barrier;

    @NonNull
    public final SbisTextView sum;

    /**
     * Written by the subclass's `setViewSate` and read back by `getViewSate`. It stays null until
     * a state is set.
     */
    @Bindable
    protected WhrBalanceVm mViewSate;

    /**
     * Nullable like `barrier`, so code that touches this view must handle its absence.
     */
    @Nullable
    public final TextViewShadowEllipsize warehouseName;

    public CatalogScreensItemBalanceBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        SbisTextView balance,
        Barrier barrier,
        SbisTextView sum,
        TextViewShadowEllipsize warehouseName
    ) {
        // The local field count tells the superclass how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.barrier = barrier;
        this.sum = sum;
        this.warehouseName = warehouseName;
    }

    public abstract void setViewSate(@Nullable WhrBalanceVm viewSate);

    @Nullable
    public WhrBalanceVm getViewSate() {
        return mViewSate;
    }

    @NonNull
    public static CatalogScreensItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through `DataBindingUtil` applies to this
        // item without being passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // `inflateInternal` inflates the item layout and returns its binding, which is cast to
        // this base type. A view tied to a different layout fails the cast.
        return (CatalogScreensItemBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.catalog_screens_item_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CatalogScreensItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null root and no attaching, so the item view is returned detached for the
        // caller to add, for example from a list adapter.
        return (CatalogScreensItemBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.catalog_screens_item_balance, null, false, bindingComponent);
    }

    public static CatalogScreensItemBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogScreensItemBalanceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout, checking it against the item layout id,
        // instead of inflating a new one.
        return (CatalogScreensItemBalanceBinding)bind(bindingComponent, view, R.layout.catalog_screens_item_balance);
    }
}
