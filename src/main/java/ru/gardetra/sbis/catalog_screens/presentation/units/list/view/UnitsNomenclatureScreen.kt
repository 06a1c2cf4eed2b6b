package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.ClassifierListFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.underlinedText
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Общий вид экранов единиц измерения: базовая единица, дополнительные единицы и упаковки, кнопки добавления.
 */
internal object UnitsNomenclatureScreen {

    private const val ARG_PACKS = "PACKS"
    private const val ARG_BALANCE = "BALANCE"
    private const val ARG_CHANGE_MODE = "CHANGE_MODE"
    private const val ARG_ACCOUNTING = "NOM_IS_ACCOUNTING"
    private const val UNITS_LIST_TAG = "UNITS_CLASSIFIER_LIST"

    /** Аргументы экрана из [params]. */
    fun arguments(params: UnitsNomenclatureInitParams): Bundle = bundleOf(
        ARG_PACKS to ArrayList(params.packList),
        ARG_BALANCE to params.balance,
        ARG_CHANGE_MODE to params.changeMode,
        ARG_ACCOUNTING to params.nomIsAccounting
    )

    /** Параметры экрана из аргументов [args]. */
    @Suppress("DEPRECATION")
    fun initParams(args: Bundle) = UnitsNomenclatureInitParams(
        args.getParcelableArrayList<Packs>(ARG_PACKS).orEmpty(),
        args.get(ARG_BALANCE) as Double?,
        args.getBoolean(ARG_CHANGE_MODE),
        args.getBoolean(ARG_ACCOUNTING)
    )

    /**
     * Связать вид [root] фрагмента [fragment] с [viewModel].
     * Нажатие на базовую единицу показывает вместо содержимого экрана список единиц классификатора.
     */
    fun bind(fragment: Fragment, root: LinearLayout, viewModel: UnitsNomenclatureContract.ViewModel) {
        val owner = fragment.viewLifecycleOwner
        val context = root.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val unitsList = FrameLayout(context).apply { id = R.id.catalog_screens_units_classifier_container }
        val base = SbisTextView(context).apply { setOnClickListener { viewModel.onClickShowUnitsList() } }
        val balance = SbisTextView(context)
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val addUnits = Button(context).apply {
            setText(R.string.catalog_screens_units_add_unit)
            setOnClickListener { viewModel.onClickAddUnits() }
        }
        val addPacks = Button(context).apply {
            setText(R.string.catalog_screens_units_add_pack)
            setOnClickListener { viewModel.onClickAddPacks() }
        }
        listOf(base, balance, rows, addUnits, addPacks).forEach(content::addView)
        listOf(content, unitsList).forEach(root::addView)
        showUnitsList(fragment, content, unitsList, fragment.childFragmentManager.findFragmentByTag(UNITS_LIST_TAG) != null)

        viewModel.basePacks.observe(owner) {
            // В режиме изменения базовая единица подчёркнута: нажатие открывает список единиц
            val title = it?.title ?: context.getString(R.string.catalog_screens_units_choose_base)
            base.underlinedText(title, viewModel.changeMode.value)
        }
        viewModel.strBalance.observe(owner) { balance.text = it.orEmpty() }
        viewModel.additionalPacks.observe(owner) { items ->
            rows.removeAllViews()
            items.orEmpty().forEach { rows.addView(row(rows, it, viewModel)) }
        }
        viewModel.addMode.observe(owner) { canAdd ->
            addUnits.visibility = if (canAdd) View.VISIBLE else View.GONE
            addPacks.visibility = addUnits.visibility
        }
        viewModel.navigationEvents.observe(owner) { event ->
            onNavigation(fragment, viewModel, event) { show -> showUnitsList(fragment, content, unitsList, show) }
        }
    }

    /** Показать ([show]) список единиц классификатора в [container] вместо [content] или убрать его. */
    private fun showUnitsList(fragment: Fragment, content: View, container: FrameLayout, show: Boolean) {
        content.visibility = if (show) View.GONE else View.VISIBLE
        container.visibility = if (show) View.VISIBLE else View.GONE
        val manager = fragment.childFragmentManager
        val shown = manager.findFragmentByTag(UNITS_LIST_TAG)
        when {
            show && shown == null ->
                manager.beginTransaction().add(container.id, ClassifierListFragment(), UNITS_LIST_TAG).commit()
            !show && shown != null -> manager.beginTransaction().remove(shown).commit()
        }
    }

    private fun row(parent: LinearLayout, item: UnitsNomenclatureViewState, viewModel: UnitsNomenclatureContract.ViewModel) =
        SbisTextView(parent.context).apply {
            text = listOfNotNull(item.title, item.balanceInBase?.takeIf(String::isNotEmpty)).joinToString("  ")
            setOnClickListener { viewModel.onClickItem(item) }
            setOnLongClickListener {
                if (item.canBeRemoved) viewModel.onClickRemoveItem(item)
                item.canBeRemoved
            }
        }

    private fun onNavigation(
        fragment: Fragment,
        viewModel: UnitsNomenclatureContract.ViewModel,
        event: NavigationEvents,
        showUnitsList: (Boolean) -> Unit
    ) {
        val context = fragment.requireContext()
        when (event) {
            is NavigationEvents.ShowAddPack ->
                EditPackNomenclatureDialogFragment.newInstance(event.units, event.packs)
                    .show(fragment.childFragmentManager, null)
            is NavigationEvents.ShowAddUnits ->
                EditUnitsNomenclatureDialogFragment.newInstance(event.units, event.baseUnits)
                    .show(fragment.childFragmentManager, null)
            is NavigationEvents.ShowConfirmRemoveDialog -> AlertDialog.Builder(context)
                .setMessage(if (event.isPack) R.string.catalog_screens_units_remove_pack else R.string.catalog_screens_units_remove_unit)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onClickConfirmRemoveItem() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.onClickDeclineRemoveItem() }
                .show()
            is NavigationEvents.ShowErrorDialog -> AlertDialog.Builder(context)
                .setTitle(event.title)
                .apply { event.message?.let(::setMessage) }
                .setPositiveButton(android.R.string.ok, null)
                .show()
            is NavigationEvents.ShowUnitsList -> showUnitsList(event.show)
        }
    }
}
