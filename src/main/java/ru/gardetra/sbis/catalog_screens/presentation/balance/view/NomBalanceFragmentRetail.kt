package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentBalanceWhrBindingImpl
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceRetailBindingImpl

/**
 * Экран остатков номенклатуры по складам, ретейл: шапка с названием, поиском и заглушкой, список складов внутри.
 */
class NomBalanceFragmentRetail : NomBalanceFragment() {

    override fun inject() = component().inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.catalog_screens_fragment_host_balance_retail, container, false)
        val host = CatalogScreensFragmentHostBalanceRetailBindingImpl(null, root).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewState(viewModel.viewState)
        }
        host.toolbar.setViewState(viewModel.viewState)
        host.filterSearchPanel.doAfterTextChanged { viewModel.onSearch(it?.toString()) }
        val list = inflater.inflate(R.layout.catalog_screens_fragment_balance_whr, host.fragmentContainer, false)
        CatalogScreensFragmentBalanceWhrBindingImpl(null, list).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewSate(viewModel.viewState)
        }
        host.fragmentContainer.addView(list)
        return root
    }
}
