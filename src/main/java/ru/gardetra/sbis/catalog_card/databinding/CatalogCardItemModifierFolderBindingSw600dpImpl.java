package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Привязка варианта layout-sw600dp: макет размечен так же, как у CatalogCardItemModifierFolderBindingImpl, поэтому привязка та же.
 */
public class CatalogCardItemModifierFolderBindingSw600dpImpl extends CatalogCardItemModifierFolderBindingImpl {

    public CatalogCardItemModifierFolderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
