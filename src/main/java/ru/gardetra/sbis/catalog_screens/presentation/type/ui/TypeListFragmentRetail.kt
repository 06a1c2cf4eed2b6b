/*
 * Subclass that always uses the retail layout for the body and rows and injects itself through the
 * TypeListComponent overload for this type.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui

import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin

/**
 * Список видов номенклатуры, ретейл: всегда розничная разметка.
 */
class TypeListFragmentRetail : TypeListFragmentDefault() {

    override val isRetail: Boolean
        get() = true

    override fun inject() = CatalogScreenPlugin.singletonComponent.typeListComponent().fragment(this).build().inject(this)
}
