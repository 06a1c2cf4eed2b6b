/*
 * Declares the typed views and the viewModel variable of the receipt_item_return_v2 layout, and
 * adds static factories that inflate that layout or bind an existing view to it. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the inflating or binding through ViewDataBinding. setViewModel is
 * abstract, so the subclass that is created decides how a model reaches the views.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.view.card.cells.ReturnReasonVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemReturnV2Binding extends ViewDataBinding {
    @NonNull
    public final SbisTextView receiptReturnReason;
    @NonNull
    public final View receiptSeparator;
    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel.
     */
    @Bindable
    protected ReturnReasonVM mViewModel;

    /**
     * The views arrive already cast from the subclass's bindings array, and _localFieldCount sets
     * how many observation slots the base class reserves.
     */
    public ReceiptItemReturnV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView receiptReturnReason
        , View receiptSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptReturnReason = receiptReturnReason;
        this.receiptSeparator = receiptSeparator;
    }
    public abstract void setViewModel(@Nullable ReturnReasonVM viewModel);
    @Nullable
    public ReturnReasonVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemReturnV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiptItemReturnV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ReceiptItemReturnV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads that take an explicit component; the overloads without one forward here with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static ReceiptItemReturnV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReceiptItemReturnV2Binding>inflateInternal(inflater, R.layout.receipt_item_return_v2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReceiptItemReturnV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReceiptItemReturnV2Binding>inflateInternal(inflater, R.layout.receipt_item_return_v2, null, false, component);
    }
    @Deprecated
    public static ReceiptItemReturnV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ReceiptItemReturnV2Binding)bind(component, view, R.layout.receipt_item_return_v2);
    }
}
