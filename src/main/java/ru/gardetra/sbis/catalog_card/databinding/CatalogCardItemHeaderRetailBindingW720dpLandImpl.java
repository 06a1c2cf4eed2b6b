package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Привязка варианта layout-w720dp-land: макет размечен так же, как у CatalogCardItemHeaderRetailBindingImpl, поэтому привязка та же.
 */
public class CatalogCardItemHeaderRetailBindingW720dpLandImpl extends CatalogCardItemHeaderRetailBindingImpl {

    public CatalogCardItemHeaderRetailBindingW720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
