package ru.gardetra.sbis.catalog_screens.presentation.type.ui

import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin

/**
 * Список видов номенклатуры, ретейл.
 */
class TypeListFragmentRetail : TypeListFragmentDefault() {

    override fun inject() = CatalogScreenPlugin.singletonComponent.typeListComponent().fragment(this).build().inject(this)
}
