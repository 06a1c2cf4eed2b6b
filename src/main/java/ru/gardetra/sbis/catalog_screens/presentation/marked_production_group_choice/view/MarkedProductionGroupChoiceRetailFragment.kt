/*
 * Full-screen group choice for retail, built on AbstractFragment. It builds and injects the same
 * subcomponent from the same arguments as the dialog and reuses bindGroupChoice, so the list, the
 * stub and the result key behave the same. After a choice it pops the back stack instead of
 * dismissing.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment.Companion.bindGroupChoice
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment.Companion.getChoiced
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment

/**
 * Экран выбора группы маркированной продукции, ретейл: результат как у [MarkedProductionGroupChoiceFragment].
 */
class MarkedProductionGroupChoiceRetailFragment : AbstractFragment<MarkedProductionGroupChoiceContract.ViewModel>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CatalogScreenPlugin.singletonComponent.markedProductionGroupChoiceComponentFactory()
            .create(this, requireArguments().getChoiced())
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding.inflate(inflater, container, false)
        // Pops the top entry of the parent manager's back stack, so this screen closes only when
        // it was added as that entry.
        bindGroupChoice(this, viewLifecycleOwner, binding.catalogScreensRecyclerView, binding.catalogScreensStubView, viewModel) {
            parentFragmentManager.popBackStack()
        }
        return binding.root
    }
}
