package ru.gardetra.sbis.catalog_screens.presentation.balance.view

/**
 * Экран остатков номенклатуры по складам, ретейл.
 */
class NomBalanceFragmentRetail : NomBalanceFragment() {

    override fun inject() = component().inject(this)
}
