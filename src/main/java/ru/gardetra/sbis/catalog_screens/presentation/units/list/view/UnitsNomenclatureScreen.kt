/*
 * Builds and wires the units-and-packs screen for both fragment variants. createDefault and
 * createRetail inflate their own binding, set the title and close action, and gather the shared
 * widgets into Views. bind connects adapter clicks, footer buttons and LiveData observers to the
 * view model. It also restores overlay and panel visibility from child fragments that survived
 * recreation. Navigation events open edit forms through showEditForm, show confirmation and error
 * dialogs, or toggle the classifier overlay. Every edit form carries EDIT_TAG in the child
 * fragment manager, and both handleBackPress and watchEditForms depend on that tag.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsDefaultBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsRetailBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.ClassifierListFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract.NavigationEvents
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Общий вид экранов единиц измерения на привязках разметки: остаток, список (базовая единица, дополнительные
 * единицы и упаковки), подвал с кнопками добавления. Обычный экран открывает формы единицы и упаковки диалогом,
 * розничный - в правой панели.
 */
internal object UnitsNomenclatureScreen {

    /**
     * Keys shared by arguments and initParams, so both sides must match. Balance is read with
     * get() as Double?, so an absent balance stays null instead of becoming 0.0. Missing flags
     * read as false.
     */
    private const val ARG_PACKS = "PACKS"
    private const val ARG_BALANCE = "BALANCE"
    private const val ARG_CHANGE_MODE = "CHANGE_MODE"
    private const val ARG_ACCOUNTING = "NOM_IS_ACCOUNTING"
    /**
     * Tag of the classifier list overlay; bind checks for it in the child fragment manager to
     * restore the overlay after recreation.
     */
    private const val UNITS_LIST_TAG = "UNITS_CLASSIFIER_LIST"
    /**
     * One tag for both dialog and right-panel forms: back handling, panel visibility and the close
     * callback all look up this tag.
     */
    private const val EDIT_TAG = "UNITS_EDIT"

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

    /** Виды экрана, общие для обеих привязок; [rightPanel] есть только у розничной. */
    private class Views(
        val root: View,
        val balanceLabel: SbisTextView,
        val balance: SbisTextView,
        val unitsList: UnitsNomenclatureListView,
        val footer: CatalogScreensItemUnitsFooterBinding,
        val helper: UnitsNomenclatureConstraintHelper,
        val rightPanel: FrameLayout?
    ) {
        // Looked up when Views is built; checkNotNull throws IllegalStateException if a layout
        // lacks this container, so both layouts must include it.
        val classifierContainer: FrameLayout = checkNotNull(root.findViewById(R.id.catalog_screens_units_classifier_container))
    }

    /** Вид обычного экрана: привязка [CatalogScreensFragmentUnitsDefaultBinding], формы - диалогами. */
    fun createDefault(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewModel: UnitsNomenclatureContract.ViewModel
    ): View {
        val binding = CatalogScreensFragmentUnitsDefaultBinding.inflate(inflater.cloneInThemeWrapper(fragment.requireContext()), container, false)
        // Ties LiveData used by layout expressions to the view lifecycle, so updates stop once the
        // view is destroyed.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.toolbar.title = fragment.getString(R.string.catalog_screens_units_title)
        // Routes the toolbar arrow through the dispatcher, so the callback from handleBackPress
        // treats it exactly like the system back button.
        binding.toolbar.leftIcon.setOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        val views = with(binding) {
            Views(root, balanceLabel, balance, unitsList, footer, unitsNomenclatureConstraintHelper, null)
        }
        bind(fragment, views, viewModel)
        return binding.root
    }

    /** Вид розничного экрана: привязка [CatalogScreensFragmentUnitsRetailBinding], формы - в правой панели. */
    fun createRetail(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewModel: UnitsNomenclatureContract.ViewModel
    ): View {
        val binding = CatalogScreensFragmentUnitsRetailBinding.inflate(inflater.cloneInThemeWrapper(fragment.requireContext()), container, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.title.setText(R.string.catalog_screens_units_title)
        binding.closeButton.setIcon(SbisMobileIcon.Icon.smi_Close)
        binding.closeButton.setOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        val views = with(binding) {
            // Passing rightPanelContainer makes showEditForm put forms into the panel and onto the
            // back stack instead of showing dialogs.
            Views(root, balanceLabel, balance, unitsList, footer, unitsNomenclatureConstraintHelper, rightPanelContainer)
        }
        bind(fragment, views, viewModel)
        return binding.root
    }

    /**
     * Кнопка "назад" на экране [fragment]: открытая в правой панели форма закрывается, иначе решает
     * вьюмодель [viewModel]; если экран не остаётся открытым, нажатие уходит дальше.
     */
    fun handleBackPress(fragment: Fragment, viewModel: () -> UnitsNomenclatureContract.ViewModel) {
        val dispatcher = fragment.requireActivity().onBackPressedDispatcher
        // The callback is tied to the fragment's lifecycle and is removed when the fragment is
        // destroyed.
        dispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val manager = fragment.childFragmentManager
                // In this object only panel forms go on the child back stack, so an open panel
                // form is popped first; otherwise the view model decides.
                if (manager.findFragmentByTag(EDIT_TAG) != null && manager.backStackEntryCount > 0) {
                    manager.popBackStack()
                } else if (!viewModel().onBackPress()) {
                    // Disabling before redispatching keeps this callback from catching the same
                    // press again, so the next enabled callback or the activity gets it.
                    isEnabled = false
                    dispatcher.onBackPressed()
                }
            }
        })
    }

    /**
     * Связать виды [views] фрагмента [fragment] с [viewModel].
     * Нажатие на базовую единицу показывает поверх экрана список единиц классификатора.
     */
    private fun bind(fragment: Fragment, views: Views, viewModel: UnitsNomenclatureContract.ViewModel) {
        val owner = fragment.viewLifecycleOwner
        val context = views.root.context
        // The base row is told apart by isBase. Tapping it asks for the classifier list, and
        // removing it clears the base unit. Other rows pass their own state.
        val adapter = UnitsNomenclatureAdapter(
            onClick = { row -> if (row.isBase) viewModel.onClickShowUnitsList() else viewModel.onClickItem(row.state) },
            onRemove = { row -> if (row.isBase) viewModel.onClickRemoveBaseUnits() else viewModel.onClickRemoveItem(row.state) }
        )
        views.unitsList.adapter = adapter
        // The helper references only the footer root; the addMode observer below switches the
        // helper's visibility.
        views.helper.referencedIds = intArrayOf(views.footer.root.id)
        views.footer.btnAddUnits.setOnClickListener { viewModel.onClickAddUnits() }
        views.footer.btnAddPack.setOnClickListener { viewModel.onClickAddPacks() }
        // After recreation the child fragment manager may still hold the overlay or an edit form,
        // so visibility is restored from its contents rather than reset.
        showUnitsList(fragment, views.classifierContainer, fragment.childFragmentManager.findFragmentByTag(UNITS_LIST_TAG) != null)
        views.rightPanel?.visibility =
            if (fragment.childFragmentManager.findFragmentByTag(EDIT_TAG) != null) View.VISIBLE else View.GONE
        watchEditForms(fragment, owner, views, viewModel)

        // Rebuilds every row from three LiveData values, so each observer below just calls it.
        // Example: a base plus two additional packs gives three rows, while no base and no packs
        // gives one placeholder row. Only the base row is underlined, and only while changeMode is
        // true.
        val showRows = {
            // Без базовой единицы первая строка приглашает её выбрать
            val base = viewModel.basePacks.value
                ?: UnitsNomenclatureViewState(Long.MIN_VALUE, null, context.getString(R.string.catalog_screens_units_choose_base), null, false)
            val changeMode = viewModel.changeMode.value == true
            adapter.setRows(
                listOf(UnitsNomenclatureAdapter.Row(base, isBase = true, underlined = changeMode)) +
                    viewModel.additionalPacks.value.orEmpty().map { UnitsNomenclatureAdapter.Row(it, isBase = false, underlined = false) }
            )
        }
        viewModel.basePacks.observe(owner) { showRows() }
        viewModel.additionalPacks.observe(owner) { showRows() }
        viewModel.changeMode.observe(owner) { showRows() }
        // A null balance hides both label and value; the value's visibility always copies the
        // label's.
        viewModel.strBalance.observe(owner) {
            views.balance.text = it.orEmpty()
            views.balanceLabel.visibility = if (it == null) View.GONE else View.VISIBLE
            views.balance.visibility = views.balanceLabel.visibility
        }
        viewModel.addMode.observe(owner) { canAdd ->
            views.helper.visibility = if (canAdd) View.VISIBLE else View.GONE
        }
        viewModel.navigationEvents.observe(owner) { event ->
            onNavigation(fragment, views, viewModel, event)
        }
    }

    /** Закрытие формы единицы или упаковки сообщается [viewModel]; правая панель при этом прячется. */
    private fun watchEditForms(
        fragment: Fragment,
        owner: LifecycleOwner,
        views: Views,
        viewModel: UnitsNomenclatureContract.ViewModel
    ) {
        // Fires for every direct child, including a dialog form, so closing a form either way
        // hides the panel and notifies the view model.
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f.tag != EDIT_TAG) return
                views.rightPanel?.visibility = View.GONE
                viewModel.onClosedFragmentRightContainer()
            }
        }
        val manager = fragment.childFragmentManager
        // false limits the watch to direct children of this fragment, not fragments nested inside
        // them.
        manager.registerFragmentLifecycleCallbacks(callbacks, false)
        // Unregistered when the view is destroyed, so a recreated view does not leave callbacks
        // holding the old views.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = manager.unregisterFragmentLifecycleCallbacks(callbacks)
        })
    }

    /** Показать ([show]) список единиц классификатора в [container] поверх экрана или убрать его. */
    private fun showUnitsList(fragment: Fragment, container: FrameLayout, show: Boolean) {
        // Visibility is set on every call. The fragment is added only when absent and removed only
        // when present, so repeated calls with the same flag change nothing.
        container.visibility = if (show) View.VISIBLE else View.GONE
        val manager = fragment.childFragmentManager
        val shown = manager.findFragmentByTag(UNITS_LIST_TAG)
        when {
            show && shown == null ->
                manager.beginTransaction().add(container.id, ClassifierListFragment(), UNITS_LIST_TAG).commit()
            !show && shown != null -> manager.beginTransaction().remove(shown).commit()
        }
    }

    /** Открыть форму [form]: в правой панели [views], если она есть, иначе диалогом [dialog]. */
    private fun showEditForm(fragment: Fragment, views: Views, form: () -> Fragment, dialog: () -> androidx.fragment.app.DialogFragment) {
        val manager = fragment.childFragmentManager
        val panel = views.rightPanel
        // Without a right panel the form is a dialog shown under EDIT_TAG. Only the lambda for the
        // chosen mode runs, so the other fragment is never built.
        if (panel == null) {
            dialog().show(manager, EDIT_TAG)
            return
        }
        panel.visibility = View.VISIBLE
        // Put on the back stack so handleBackPress can pop it; replace swaps out any form already
        // shown in the panel.
        manager.beginTransaction().replace(panel.id, form(), EDIT_TAG).addToBackStack(null).commit()
    }

    /**
     * Dispatches view-model navigation events. ShowAddPack passes units and packs, and
     * ShowAddUnits passes units and base units. The removal confirmation picks its message by
     * isPack, and the error dialog shows a title and an optional message.
     */
    private fun onNavigation(
        fragment: Fragment,
        views: Views,
        viewModel: UnitsNomenclatureContract.ViewModel,
        event: NavigationEvents
    ) {
        val context = views.root.context
        // Dismissing the confirmation by back press or outside tap calls neither confirm nor
        // decline on the view model.
        when (event) {
            is NavigationEvents.ShowAddPack -> showEditForm(
                fragment, views,
                { EditPackNomenclatureContainerFragment.newInstance(event.units, event.packs) },
                { EditPackNomenclatureDialogFragment.newInstance(event.units, event.packs) }
            )
            is NavigationEvents.ShowAddUnits -> showEditForm(
                fragment, views,
                { EditUnitsNomenclatureContainerFragment.newInstance(event.units, event.baseUnits) },
                { EditUnitsNomenclatureDialogFragment.newInstance(event.units, event.baseUnits) }
            )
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
            is NavigationEvents.ShowUnitsList -> showUnitsList(fragment, views.classifierContainer, event.show)
        }
    }
}
