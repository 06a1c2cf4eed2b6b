/*
 * Builds the content screen for the root or one folder in code: a vertical layout with an optional
 * folder title, a search field, a stub text and a list filling the rest. The Dagger graph is
 * created in onCreateView from the parent SelectionFragment's component. Without that parent, an
 * empty View is returned and component stays null. Search text flows both ways between the field
 * and the search view model.
 */
package ru.gardetra.sbis.design_selection.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.toolbar.databinding.ToolbarFolderTitleLayoutBinding
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.domain.list.SelectionComponentSettings
import ru.gardetra.sbis.design_selection.ui.content.di.DaggerSelectionContentComponent
import ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentComponent
import ru.gardetra.sbis.design_selection.ui.main.SelectionFragment

/**
 * Экран содержимого выбора (корня или папки [folderItem]): строка поиска, заглушка пустого списка и список. Граф экрана
 * строится из компонента главного экрана выбора, в котором лежит этот экран.
 */
class SelectionContentFragment : Fragment() {

    /** Папка экрана; null - корень. */
    var folderItem: SelectionFolderItem? = null
        /**
         * Set only by newInstance.
         */
        private set

    /** Компонент экрана; null - главный экран без зависимостей. */
    var component: SelectionContentComponent? = null
        /**
         * Filled in onCreateView, so it is null before the view is created.
         */
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val parent = (parentFragment as? SelectionFragment)?.selectionComponent ?: return View(inflater.context)
        // The list settings search within this screen's folder: its id, or null for the root.
        val component = DaggerSelectionContentComponent.factory()
            .create(this, folderItem, SelectionComponentSettings(folderItem?.id), parent)
            .also { component = it }
        val contentVM = component.getContentVM()
        val searchVM = component.getSearchVM()
        val context = inflater.context
        val list = ListComponentView(context).apply { id = R.id.design_selection_content_list }
        val search = EditText(context).apply {
            id = R.id.design_selection_content_search
            setSingleLine()
            // The field starts with the view model's current query.
            setText(searchVM.query.value)
            doAfterTextChanged { searchVM.setQuery(it?.toString().orEmpty()) }
        }
        // The equality check breaks a loop. Setting the same text again would fire
        // doAfterTextChanged, push the query back and trigger this observer once more.
        searchVM.query.observe(viewLifecycleOwner) { if (search.text.toString() != it) search.setText(it) }
        val stub = TextView(context).apply { id = R.id.design_selection_content_stub }
        // Only the item part of each sectioned entry is passed to the list.
        component.getListVM().items.observe(viewLifecycleOwner) { items -> list.setItems(items.map { it.item }) }
        component.getListVM().stub.observe(viewLifecycleOwner) { text ->
            stub.text = text
            // A null text hides the stub completely, so it takes up no space.
            stub.visibility = if (text == null) View.GONE else View.VISIBLE
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Inflated and attached only when the view model has a title, above the search field.
            contentVM.title?.let { ToolbarFolderTitleLayoutBinding.inflate(inflater, this, true).toolbarFolderTitle.text = it }
            addView(search)
            addView(stub)
            // A height of 0 with weight 1 gives the list all the space left under the title,
            // search field and stub.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {

        /** Экран папки [folderItem]; null - корень. */
        fun newInstance(folderItem: SelectionFolderItem?) = SelectionContentFragment().apply {
            this.folderItem = folderItem
        }
    }
}
