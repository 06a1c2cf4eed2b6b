/*
 * Shows a dialog with one checkbox per item from a multi-selection view model and a confirm button
 * below them, all built in code rather than from a layout. dependenciesProvider must be set before
 * onCreateView runs, because it supplies the loader for the view-model component and receives the
 * result. newInstance puts the config and a theme attribute into the arguments. The config's
 * maximum count is written back into those same arguments before the component is built.
 * Confirming marks the menu completed and passes the selected items to the provider. Destruction
 * without confirming reports a cancellation.
 */
package ru.gardetra.sbis.design_selection.ui.menu

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionMenu
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.di.multi.DaggerMultiSelectionComponent
import ru.gardetra.sbis.design.selection.ui.di.multi.MultiHostViewModelModule
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesProvider

/**
 * Меню выбора: список элементов с отметками и кнопка "Готово". Результат уходит в
 * [SelectionDependenciesProvider]; без него (после пересоздания процесса) меню закрывается.
 */
@Suppress("DEPRECATION")
class SelectionMenuFragment : DialogFragment(), SelectionMenu {

    /** Зависимости меню. */
    var dependenciesProvider: SelectionDependenciesProvider? = null

    /**
     * Set only by the confirm button. onDestroy reads it so that a confirmed menu does not also
     * report a cancellation.
     */
    private var completed = false

    /** Вьюмодель выбора; доступна после создания вью. */
    lateinit var selectionViewModel: MultiSelectionViewModel<SelectorItemModel>
        private set

    override fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the provider is null, returning null leaves the dialog without a content view while
        // it dismisses itself.
        val provider = dependenciesProvider ?: run {
            dismissAllowingStateLoss()
            return null
        }
        val config = requireArguments().getParcelable<SelectionConfig>(CONFIG_KEY)
        // The customisation goes under the module's key into this fragment's arguments before the
        // component is created from this fragment. With no config, the limit falls back to
        // Int.MAX_VALUE.
        arguments?.putParcelable(
            MultiHostViewModelModule.CUSTOMISATION_KEY,
            MultiSelectorCustomisation(config?.maxSelectedCount ?: Int.MAX_VALUE)
        )
        val component = DaggerMultiSelectionComponent.factory()
            .create(this, provider.getLoader(), { true }, CounterFormat.DEFAULT)
        // The view model is assigned only here, so reading selectionViewModel before onCreateView
        // has run throws for an uninitialised lateinit.
        selectionViewModel = component.getSelectionVm()
        val theme = TypedValue()
        // The theme argument is an attribute id resolved against the host context's theme. If that
        // theme lacks the attribute, the views use the plain host context.
        val context = if (requireContext().theme.resolveAttribute(requireArguments().getInt(THEME_KEY), theme, true)) {
            ContextThemeWrapper(requireContext(), theme.resourceId)
        } else {
            requireContext()
        }
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val done = Button(context).apply {
            text = context.getString(android.R.string.ok)
            setOnClickListener {
                completed = true
                // The result goes to the provider captured at the start of onCreateView, not to
                // the field. Reassigning dependenciesProvider later does not redirect it.
                provider.onSelectionComplete(selectionViewModel.selectedItems)
                dismissAllowingStateLoss()
            }
        }
        // Each emission rebuilds the whole list, so the checkboxes follow the latest meta rather
        // than earlier taps.
        selectionViewModel.items.observe(this) { items ->
            list.removeAllViews()
            items.forEach { (item, meta) ->
                list.addView(CheckBox(context).apply {
                    // For example, title "Group" with counter text "3" shows "Group 3", and an
                    // empty counter shows the title alone.
                    text = if (meta.counterText.isEmpty()) item.title else "${item.title} ${meta.counterText}"
                    isChecked = meta.isSelected
                    isEnabled = meta.isSelectable
                    // The click has already flipped the checkbox. When toggle returns false, the
                    // box is set back to unchecked.
                    setOnClickListener { if (!selectionViewModel.toggle(item)) isChecked = false }
                })
            }
        }
        selectionViewModel.doneButton.isEnabled.observe(this) { done.isEnabled = it }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(list) })
            // Only the list scrolls; the confirm button sits below the ScrollView and stays
            // visible.
            addView(done)
        }
    }

    override fun onDestroy() {
        // Cancellation is reported only when destruction is final. That excludes destruction after
        // confirmation and destruction while the activity is recreated for a configuration change.
        if (!completed && !requireActivity().isChangingConfigurations) dependenciesProvider?.onSelectionCancelled()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "SelectionMenuFragment"
        private const val CONFIG_KEY = "SELECTION_CONFIG"
        private const val THEME_KEY = "SELECTION_THEME"

        /** Меню с настройками [config] и темой из атрибута [themeAttr] темы вызывающего. */
        fun newInstance(config: SelectionConfig, themeAttr: Int) = SelectionMenuFragment().apply {
            arguments = bundleOf(CONFIG_KEY to config, THEME_KEY to themeAttr)
        }
    }
}
