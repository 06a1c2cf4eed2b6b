package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a PurchaseVM to one row of layout receipt_item_purchase: the views and bindings are those of
 * receipt_item_purchase_v2.
 */
public class ReceiptItemPurchaseBindingImpl extends ReceiptItemPurchaseV2BindingImpl {

    public ReceiptItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
