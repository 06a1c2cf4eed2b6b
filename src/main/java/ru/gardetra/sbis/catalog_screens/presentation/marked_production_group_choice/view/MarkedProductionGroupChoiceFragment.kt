/*
 * Dialog for picking a marked production group that reports the pick through the Fragment Result
 * API. onAttach builds the choice subcomponent from the preselected group stored in arguments and
 * injects the view model. onCreateView passes the views and view model to bindGroupChoice, which
 * the retail screen shares. The companion holds the argument and result keys and stores a group by
 * its enum name.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_common.stubView
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentMarkedProductionGroupChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.stubview.StubView

/**
 * Диалог выбора группы маркированной продукции: результат уходит под ключом [REQUEST_KEY].
 */
class MarkedProductionGroupChoiceFragment : DialogFragment() {

    @set:JvmName("setViewModel\$catalog_screens_release")
    internal lateinit var viewModel: MarkedProductionGroupChoiceContract.ViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreateView reads viewModel. requireArguments throws
        // if no arguments were set, so the fragment must be created with arguments(...).
        CatalogScreenPlugin.singletonComponent.markedProductionGroupChoiceComponentFactory()
            .create(this, requireArguments().getChoiced())
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CatalogScreensFragmentMarkedProductionGroupChoiceBinding.inflate(inflater, container, false)
        bindGroupChoice(this, viewLifecycleOwner, binding.catalogScreensRecyclerView, binding.catalogScreensStubView, viewModel) { dismiss() }
        return binding.root
    }

    companion object {
        /** Ключ результата выбора. */
        const val REQUEST_KEY = "MARKED_PRODUCTION_GROUP_REQUEST_KEY"

        /** Выбранная группа в результате. */
        const val RESULT_GROUP = "MARKED_PRODUCTION_GROUP"

        private const val ARG_CHOICED = "CHOICED_GROUP"

        /**
         * A missing key gives null. A stored name that matches no constant makes valueOf throw
         * IllegalArgumentException.
         */
        internal fun Bundle.getChoiced(): MarkedProductionGroup? =
            getString(ARG_CHOICED)?.let(MarkedProductionGroup::valueOf)

        /** Аргументы экрана с отмеченной группой [choiced]. */
        fun arguments(choiced: MarkedProductionGroup?): Bundle = bundleOf(ARG_CHOICED to choiced?.name)

        /**
         * Показать группы [viewModel] строками в [list], без групп - заглушку [stub];
         * выбор уходит результатом [fragment], затем [onChosen].
         */
        internal fun bindGroupChoice(
            fragment: Fragment,
            owner: LifecycleOwner,
            list: RecyclerView,
            stub: StubView,
            viewModel: MarkedProductionGroupChoiceContract.ViewModel,
            onChosen: () -> Unit
        ) {
            val adapter = MarkedProductionGroupChoiceAdapter(viewModel::onSelect)
            list.adapter = adapter
            viewModel.items.observe(owner) { items ->
                adapter.setItems(items)
                // An empty list, for example when no group has a title, shows the empty stub and
                // hides the list. Otherwise the stub is hidden and the list shown.
                stub.stubView(if (items.isEmpty()) EmptyData.Empty else EmptyData.Hidden, null, null)
                list.visible(items.isNotEmpty())
            }
            // result has no value until onSelect sets it, and a null group is skipped.
            viewModel.result.observe(owner) { group ->
                if (group != null) {
                    // The group goes out as its enum name, the same encoding arguments uses, so a
                    // receiver can turn it back with valueOf.
                    fragment.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_GROUP to group.name))
                    onChosen()
                }
            }
        }
    }
}
