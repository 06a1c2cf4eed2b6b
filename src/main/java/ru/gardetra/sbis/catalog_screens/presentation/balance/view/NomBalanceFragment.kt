/*
 * Builds the warehouse balance screen from a host layout with toolbar and search panel, plus a
 * warehouse list inflated into its container. Both layouts are bound to the view model's view
 * state. Dependencies are injected in onAttach from a component built out of the fragment
 * arguments, so the arguments must be set before attaching. User actions go to the view model,
 * which answers with navigation events that pop the back stack or focus the search field.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentBalanceWhrBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceBinding
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract.ViewModel.ModuleNavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment

/**
 * Экран остатков номенклатуры по складам: шапка с названием, поиском и заглушкой, список складов внутри.
 */
open class NomBalanceFragment : AbstractFragment<NomBalanceContract.ViewModel>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreateView binds the layouts to viewModel.
        inject()
    }

    /** Внедрить зависимости экрана. */
    protected open fun inject() = component().inject(this)

    /** Граф экрана по аргументам фрагмента. */
    protected fun component() = CatalogScreenPlugin.singletonComponent.nomBalanceComponent()
        .with(this)
        .nomUUID(requireArguments().getSerializable(ARG_UUID) as UUID)
        .nomName(requireArguments().getString(ARG_NAME).orEmpty())
        .nomUnits(requireArguments().getString(ARG_UNITS).orEmpty())
        .build()

    /** Поле поиска шапки: получает фокус по кнопке поиска. */
    protected var searchField: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = CatalogScreensFragmentHostBalanceBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle owner ties binding updates to the view rather than to the
            // longer-lived fragment.
            lifecycleOwner = viewLifecycleOwner
            setViewState(viewModel.viewState)
        }
        // Back is routed through the view state; the actual pop happens when the view model emits
        // BackPress.
        host.catalogScreensToolbar.leftIcon.setOnClickListener { viewModel.viewState.onClickBack() }
        host.filterSearchPanel.onSearchQueryChanged = viewModel::onSearch
        searchField = host.filterSearchPanel.searchView
        // The list binding attaches itself to fragmentContainer because attachToParent is true,
        // and its binding object is not kept.
        inflateWarehouses(inflater, host.fragmentContainer)
        return host.root
    }

    /** Список складов с итогами в [container]. */
    protected fun inflateWarehouses(inflater: LayoutInflater, container: ViewGroup) {
        CatalogScreensFragmentBalanceWhrBinding.inflate(inflater, container, true).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewSate(viewModel.viewState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so events stop once the view is destroyed; a null
        // event does nothing.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            when (event) {
                ModuleNavigationEvent.BackPress -> parentFragmentManager.popBackStack()
                ModuleNavigationEvent.OnClickSearch -> searchField?.requestFocus()
                null -> Unit
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the field before super lets the destroyed view be released while the fragment
        // lives on.
        searchField = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_UUID = "NOMENCLATURE_UUID_KEY"
        private const val ARG_NAME = "NOMENCLATURE_NAME_KEY"
        /**
         * arguments() writes these keys and component() reads them. Units come from the first
         * pack's base, abbr before name, or are an empty string.
         */
        private const val ARG_UNITS = "NOMENCLATURE_UNITS_KEY"

        /** Аргументы экрана остатков номенклатуры [nom]. */
        fun arguments(nom: Nomenclature): Bundle = bundleOf(
            ARG_UUID to nom.uuid,
            ARG_NAME to nom.name,
            ARG_UNITS to (nom.packsList.firstOrNull()?.base?.let { it.abbr ?: it.name } ?: "")
        )
    }
}
