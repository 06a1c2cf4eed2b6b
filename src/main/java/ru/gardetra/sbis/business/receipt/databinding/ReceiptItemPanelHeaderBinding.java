/*
 * Holds the label and button of the receipt_item_panel_header layout together with a bindable
 * HeaderProductVM. It offers static inflate and bind entry points that return this type. The
 * overloads lacking a component pass DataBindingUtil's default one; the rest call
 * ViewDataBinding.inflateInternal or bind with the layout id. setViewModel is abstract, so a
 * subclass decides how a model is observed and applied.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.view.panel.cells.HeaderProductVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemPanelHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView receiptPanelLabel;
    @NonNull
    public final Button receiptProductButton;

    /**
     * Protected so the subclass setter can store the model. The getter returns it unchanged, and
     * it is null until a model is set.
     */
    @Bindable
    protected HeaderProductVM mViewModel;

    public ReceiptItemPanelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisTextView receiptPanelLabel
        , Button receiptProductButton) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptPanelLabel = receiptPanelLabel;
        this.receiptProductButton = receiptProductButton;
    }
    public abstract void setViewModel(@Nullable HeaderProductVM viewModel);
    @Nullable
    public HeaderProductVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemPanelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiptItemPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReceiptItemPanelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Example: attachToParent true adds the inflated root to root, while false uses root only
        // for layout parameters.
        return ViewDataBinding.<ReceiptItemPanelHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_header, root, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static ReceiptItemPanelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return ViewDataBinding.<ReceiptItemPanelHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_header, null, false, component);
    }
    public static ReceiptItemPanelHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReceiptItemPanelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base bind produces for this layout id on the view.
        return (ReceiptItemPanelHeaderBinding)bind(component, view, ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_header);
    }
}
