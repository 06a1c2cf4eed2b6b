package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Привязка варианта layout-sw600dp: макет размечен так же, как у CatalogCardLayoutNomenclatureBindingImpl, поэтому привязка та же.
 */
public class CatalogCardLayoutNomenclatureBindingSw600dpImpl extends CatalogCardLayoutNomenclatureBindingImpl {

    public CatalogCardLayoutNomenclatureBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        super(bindingComponent, roots);
    }
}
