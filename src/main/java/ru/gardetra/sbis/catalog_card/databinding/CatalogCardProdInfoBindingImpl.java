package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Привязка варианта layout: макет размечен так же, как у CatalogCardProdInfoBindingSw600dpImpl, поэтому привязка та же.
 */
public class CatalogCardProdInfoBindingImpl extends CatalogCardProdInfoBindingSw600dpImpl {

    public CatalogCardProdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
