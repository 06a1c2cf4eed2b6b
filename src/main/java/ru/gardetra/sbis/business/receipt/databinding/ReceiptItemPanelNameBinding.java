/*
 * Exposes the receiptName text view and a bindable ProductNameVM for the receipt_item_panel_name
 * layout, plus static inflate and bind factories returning this binding type. The short overloads
 * fill in DataBindingUtil's default component. The longer ones call
 * ViewDataBinding.inflateInternal or bind with this layout's id. A subclass implements
 * setViewModel.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemPanelNameBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView receiptName;

    /**
     * Stored by the subclass setter. It may be null when no model has been set.
     */
    @Bindable
    protected ProductNameVM mViewModel;

    public ReceiptItemPanelNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView receiptName) {
        // The local field count is passed through unchanged to size the base class's observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptName = receiptName;
    }
    public abstract void setViewModel(@Nullable ProductNameVM viewModel);
    @Nullable
    public ProductNameVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // root becomes the parent only when attachToParent is true; otherwise it just supplies
        // layout parameters.
        return ViewDataBinding.<ReceiptItemPanelNameBinding>inflateInternal(inflater, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_name, root, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent.
        return ViewDataBinding.<ReceiptItemPanelNameBinding>inflateInternal(inflater, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_name, null, false, component);
    }
    public static ReceiptItemPanelNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReceiptItemPanelNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or creates the binding registered for this layout on the view and casts it.
        return (ReceiptItemPanelNameBinding)bind(component, view, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_name);
    }
}
