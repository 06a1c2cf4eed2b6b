package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Привязка варианта layout-w720dp-land: макет размечен так же, как у CatalogCardLayoutNomenclatureRetailBindingImpl, поэтому привязка та же.
 */
public class CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl extends CatalogCardLayoutNomenclatureRetailBindingImpl {

    public CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        super(bindingComponent, roots);
    }
}
