/*
 * Builds the retail layout of the nomenclature balance screen: the host binding gets the
 * view-model state and the view lifecycle, the search field feeds the view model, and the
 * inherited inflateWarehouses puts the warehouse list into the host container.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceRetailBinding

/**
 * Экран остатков номенклатуры по складам, ретейл: шапка с названием, поиском и заглушкой, список складов внутри.
 */
class NomBalanceFragmentRetail : NomBalanceFragment() {

    override fun inject() = component().inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = CatalogScreensFragmentHostBalanceRetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewState(viewModel.viewState)
        }
        // Each edit reloads the balances; a null Editable is passed on as null.
        host.filterSearchPanel.doAfterTextChanged { viewModel.onSearch(it?.toString()) }
        searchField = host.filterSearchPanel
        inflateWarehouses(inflater, host.fragmentContainer)
        return host.root
    }
}
