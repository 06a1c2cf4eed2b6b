/*
 * Hosts the whole selection flow. onCreate builds the SelectionComponent, passing this fragment in
 * as both router and content delegate, so folder navigation and selection updates from content
 * screens come back here. The view stacks a panel of chosen items, the content container and an OK
 * button, and the root content screen is added once. A back press pops folder screens first and
 * closes the fragment at the root. complete() reports the result, and being destroyed without it,
 * outside a configuration change, reports cancellation.
 */
package ru.gardetra.sbis.design_selection.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.SelectionContentDependenciesProvider
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedFolderItemBinding
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedPersonItemBinding
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper
import ru.gardetra.sbis.design_selection.ui.content.SelectionContentFragment
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponent
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponentImpl
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate
import ru.gardetra.sbis.service.generated.StubType

/**
 * Главный экран выбора: держит [SelectionComponent], из которого экраны содержимого (корень и
 * открытые папки) строят свои графы; папки открываются поверх корня в стеке экрана. При
 * множественном выборе над списком - панель выбранных: папки и персоны, крестик снимает выбор.
 * Результат уходит в [SelectionContentDependenciesProvider]; без него (после пересоздания
 * процесса) экран закрывается.
 */
class SelectionFragment : Fragment(), SelectionRouter, SelectionContentDelegate<SelectionItem> {

    /** Зависимости экрана. */
    var dependenciesProvider: SelectionContentDependenciesProvider? = null

    /** Компонент экрана; null - зависимостей нет, экран закрывается. */
    var selectionComponent: SelectionComponent? = null
        /**
         * Assigned only in onCreate, and only when dependenciesProvider was set before that.
         */
        private set

    /**
     * Holds the last list from onSelectionChanged, in memory only. A rebuilt view redraws the
     * panel and the done button's state from it.
     */
    private var selectedItems: List<SelectionItem> = emptyList()
    private var doneButton: Button? = null
    private var selectedPanel: LinearLayout? = null
    /**
     * Set by complete() so that onDestroy does not also report a cancellation.
     */
    private var completed = false

    /**
     * Enabled from the start. A press first tries to pop a folder screen and closes the fragment
     * only when the child back stack is empty.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!back()) close()
        }
    }

    /**
     * The component is built before super.onCreate, which restores child fragments, so it already
     * exists while restored content screens start up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val provider = dependenciesProvider
        if (provider != null) {
            // requireArguments throws if no arguments were set, and requireNotNull throws if the
            // config is absent. newInstance stores the config under CONFIG_KEY.
            val config = requireNotNull(BundleCompat.getParcelable(requireArguments(), CONFIG_KEY, SelectionConfig::class.java))
            // Row height in pixels, truncated: at density 2.75, 48 dp gives 132 px. Together with
            // the screen height, it sizes list pages.
            val itemHeight = (ITEM_HEIGHT_DP * resources.displayMetrics.density).toInt()
            selectionComponent = SelectionComponentImpl(
                config,
                provider,
                this,
                this,
                StubFactory(::stubText),
                SelectionPageSizeHelper(resources.displayMetrics.heightPixels, itemHeight)
            )
        }
        super.onCreate(savedInstanceState)
        // Without a provider, close() disables the back callback first, so the callback registered
        // on the next line starts disabled and never intercepts back.
        if (provider == null) close()
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val done = Button(context).apply {
            id = R.id.design_selection_done
            text = context.getString(android.R.string.ok)
            isEnabled = selectedItems.isNotEmpty()
            // Shown only for multiple selection. With no component the call chain yields null, and
            // the button stays gone.
            visibility = if (selectionComponent?.getSelectionModeProvider()?.isMultiSelection() == true) View.VISIBLE else View.GONE
            // Reads selectedItems at click time, so it sends the latest list rather than the one
            // present when the view was built.
            setOnClickListener { complete(selectedItems) }
        }
        doneButton = done
        val panel = LinearLayout(context).apply {
            id = R.id.design_selection_selected_panel
            orientation = LinearLayout.HORIZONTAL
        }
        selectedPanel = panel
        showSelectedItems()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(HorizontalScrollView(context).apply { addView(panel) })
            addView(
                FrameLayout(context).apply { id = R.id.design_selection_content_container },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            )
            addView(done)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on a first creation: after a restore, the child manager brings back the
        // content screens itself, and adding again would stack a second root. commitNow keeps the
        // root off the back stack, which is why back() returns false there.
        if (savedInstanceState == null && selectionComponent != null) {
            childFragmentManager.beginTransaction()
                .add(R.id.design_selection_content_container, SelectionContentFragment.newInstance(null))
                .commitNow()
        }
    }

    /**
     * Views are dropped here. onSelectionChanged and showSelectedItems reach them only through
     * null checks, so an update while no view exists just stores the list.
     */
    override fun onDestroyView() {
        doneButton = null
        selectedPanel = null
        super.onDestroyView()
    }

    /**
     * replace with addToBackStack lets back() return to the previous folder or the root. commit
     * runs later, not immediately.
     */
    override fun openFolder(folder: SelectionFolderItem) {
        childFragmentManager.beginTransaction()
            .replace(R.id.design_selection_content_container, SelectionContentFragment.newInstance(folder))
            .addToBackStack(null)
            .commit()
    }

    override fun back(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }

    override fun onSelectionChanged(selectedItems: List<SelectionItem>) {
        this.selectedItems = selectedItems
        doneButton?.isEnabled = selectedItems.isNotEmpty()
        showSelectedItems()
    }

    /** Панель выбранных: ячейка папки или персоны на каждый выбранный элемент; пустая панель скрыта. */
    private fun showSelectedItems() {
        val panel = selectedPanel ?: return
        val inflater = LayoutInflater.from(panel.context)
        // The panel is rebuilt from scratch on every change, with one cell per item in list order.
        panel.removeAllViews()
        selectedItems.forEach { item ->
            if (item is SelectionFolderItem) {
                DesignSelectionSelectedFolderItemBinding.inflate(inflater, panel, true).apply {
                    selectedFolderTitle.text = item.title
                    selectedFolderCloseIcon.setOnClickListener { unselect(item) }
                }
            } else {
                // Example: "A B C" gives ("A", "B C"), and "A" gives ("A", ""). Extra spaces after
                // the first word are trimmed from the second part.
                val (lastName, firstName) = splitName(item.title)
                DesignSelectionSelectedPersonItemBinding.inflate(inflater, panel, true).apply {
                    selectedPersonLastName.text = lastName
                    selectedPersonFirstName.text = firstName
                    selectedPersonPhoto.setData(PersonData(initialsStubData = InitialsStubData.InitialsHelper.createByNameParts(lastName, firstName)))
                    selectedPersonCloseIcon.setOnClickListener { unselect(item) }
                }
            }
        }
        panel.visibility = if (selectedItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Снять выбор с [item] в контроллере открытого экрана содержимого. */
    private fun unselect(item: SelectionItem) {
        val component = selectionComponent ?: return
        // The visible content screen decides which folder's controller changes. If no such screen
        // is found, getController receives null.
        val content = childFragmentManager.findFragmentById(R.id.design_selection_content_container) as? SelectionContentFragment
        val controller = component.getControllerHolder().getController(content?.folderItem)
        controller.unselect(item.id)
        // Refreshes the panel and the done button from the controller's list right away.
        onSelectionChanged(controller.getSelectedItems())
    }

    override fun complete(items: List<SelectionItem>) {
        completed = true
        dependenciesProvider?.onSelectionComplete(items)
        close()
    }

    override fun onDestroy() {
        // A configuration change recreates the fragment, so only a real teardown without
        // complete() counts as a cancellation.
        if (!completed && !requireActivity().isChangingConfigurations) dependenciesProvider?.onSelectionCancelled()
        super.onDestroy()
    }

    private fun close() {
        backCallback.isEnabled = false
        // commitAllowingStateLoss allows closing after the activity has saved its state, where a
        // plain commit would throw IllegalStateException. The isAdded check skips a fragment that
        // is no longer attached.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /**
     * NO_DATA_STUB and BAD_FILTER_STUB share the no-data text, and every other stub type gets the
     * error text.
     */
    private fun stubText(type: StubType): String = getString(
        if (type == StubType.NO_DATA_STUB || type == StubType.BAD_FILTER_STUB) R.string.design_selection_stub_no_data
        else R.string.design_selection_stub_error
    )

    companion object {
        private const val CONFIG_KEY = "SELECTION_CONFIG"
        private const val ITEM_HEIGHT_DP = 48

        /** Фамилия (первое слово) и имя (остальное) из имени в форме "Фамилия Имя". */
        private fun splitName(title: String): Pair<String, String> =
            title.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" }.trim() }

        /** Экран выбора с настройками [config]. */
        fun newInstance(config: SelectionConfig) = SelectionFragment().apply {
            arguments = bundleOf(CONFIG_KEY to config)
        }
    }
}
