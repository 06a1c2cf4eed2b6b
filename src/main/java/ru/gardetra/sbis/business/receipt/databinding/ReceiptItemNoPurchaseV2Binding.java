/*
 * Declares the view field and bindable model for the receipt_item_no_purchase_v2 layout, plus the
 * static entry points that produce a binding for it. The inflate overloads create views from the
 * layout resource, and bind attaches to an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component. ReceiptItemNoPurchaseV2BindingImpl supplies
 * setViewModel and fills the field through this constructor.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.view.card.cells.NoPurchaseVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemNoPurchaseV2Binding extends ViewDataBinding {
    /**
     * This is the only view the layout exposes, handed in once by the subclass constructor.
     */
    @NonNull
    public final SbisTextView receiptNoPurchaseText;

    /**
     * Written by the subclass's setViewModel. getViewModel returns it as last set, possibly null.
     */
    @Bindable
    protected NoPurchaseVM mViewModel;

    public ReceiptItemNoPurchaseV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView receiptNoPurchaseText) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptNoPurchaseText = receiptNoPurchaseText;
    }
    public abstract void setViewModel(@Nullable NoPurchaseVM viewModel);
    @Nullable
    public NoPurchaseVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemNoPurchaseV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiptItemNoPurchaseV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReceiptItemNoPurchaseV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ReceiptItemNoPurchaseV2Binding>inflateInternal(inflater, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_no_purchase_v2, root, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static ReceiptItemNoPurchaseV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<ReceiptItemNoPurchaseV2Binding>inflateInternal(inflater, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_no_purchase_v2, null, false, component);
    }
    public static ReceiptItemNoPurchaseV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReceiptItemNoPurchaseV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout's id on the given view and casts it to
        // this type.
        return (ReceiptItemNoPurchaseV2Binding)bind(component, view, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_no_purchase_v2);
    }
}
