/*
 * Shows the folder list panel: a list fed by a menu wrapper filtered to folders only, mapped by
 * `FolderListMapperImpl` with the preselected folder marked. Holders push taps and selections into
 * two subjects created for each view. A tap posts the folder id as an activity-level result under
 * `RESULT_KEY`, which the root menu turns into a section screen, and then force-closes the panel.
 * A selection scrolls the list to that folder. `Creator` rebuilds the fragment from its parcelable
 * params.
 */
package ru.obnera.chips_menu.folder_list_panel.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.parcelize.Parcelize
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.chips_menu.presentation.view.StubViewContentFactory
import ru.obnera.chips_menu.folder_list.domain.FolderListMapperImpl
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable

/**
 * Панель со списком разделов меню (папки и группы корня меню), выбранный раздел отмечен.
 * Нажатый раздел уходит результатом [RESULT_KEY] активности, и панель закрывается.
 */
internal class FolderListPanelFragment : Fragment(), Content {

    /** Параметры панели. */
    val params: FolderListPanelParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, FolderListPanelParams::class.java)!!

    /**
     * Holds the subject subscriptions; cleared in `onDestroyView`.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view is the list itself; `onViewCreated` casts it back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListComponentView(inflater.context).apply { id = R.id.chips_menu_folder_list }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as ListComponentView
        // Created for each view and handed to the holders through the mapper.
        val folderClicks = PublishSubject.create<ChipsMenuFolderItem>()
        val folderSelections = PublishSubject.create<FolderSelection>()
        val mapper = FolderListMapperImpl(folderClicks, folderSelections, CatalogConfig().tile.listInternalFolder)
        // The string id from the params becomes a typed folder id; null leaves nothing selected.
        mapper.selectedFolderId = params.selectedFolderId?.let(::ChipsMenuFolderId)
        // The menu wrapper, mapper and stub factory are created lazily, when the view model first
        // needs them.
        val viewModel = createListComponentViewViewModel(
            root = lazy { ChipsMenuPlugin.createMenuWrapper(ChipsMenuFilter(onlyFolders = true)) },
            mapper = lazy { mapper },
            viewContentFactory = lazy { StubViewContentFactory(ResourceProvider(requireContext())) },
            reloadDataKey = FOLDER_LIST_VIEW_MODEL_KEY
        )
        // Only the inner item of each view item goes to the list.
        viewModel.items.observe(viewLifecycleOwner) { items -> list.setItems(items.map { it.item }) }
        folderClicks.subscribe { folder ->
            requireActivity().supportFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_FOLDER_ID to folder.folderId.id))
            // Closes only when the hosting container is `ForceCloseable`; otherwise the panel
            // stays open.
            ContentFragmentUtils.containerAs(this, ForceCloseable::class.java)?.forceClose()
        }.let(disposables::add)
        // Выбранный раздел показан в списке - список прокручивается к нему
        folderSelections.subscribe { selection ->
            val position = viewModel.data.indexOfFirst { (it as? ChipsMenuFolderItem)?.folderId == selection.folderId }
            // -1 means the folder is not among the loaded items and is ignored. `post` defers the
            // scroll until after the current layout pass.
            if (position >= 0) list.recyclerView.post { list.recyclerView.scrollToPosition(position) }
        }.let(disposables::add)
        // Loads only on first creation; after recreation the initial load is skipped.
        if (savedInstanceState == null) viewModel.setFilter(null)
    }

    override fun onDestroyView() {
        // Disposes the subject subscriptions before the view is destroyed.
        disposables.clear()
        super.onDestroyView()
    }

    /** Создаёт панель с параметрами [params]. */
    @Parcelize
    class Creator(private val params: FolderListPanelParams) : ContentCreatorParcelable {

        /**
         * Called by the dialog container to build the panel from the parcelable creator.
         */
        override fun createFragment(): Fragment = FolderListPanelFragment().apply {
            // `this@Creator` is needed because an unqualified `params` inside the fragment's
            // `apply` would resolve to the fragment's getter, which reads arguments that are not
            // set yet.
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, this@Creator.params) }
        }
    }

    companion object {
        /**
         * The arguments key, shared by `Creator` and the `params` getter.
         */
        private const val PARAMS_KEY = "FOLDER_LIST_PANEL_PARAMS"
        /**
         * Passed as `reloadDataKey` to the list view model.
         */
        private const val FOLDER_LIST_VIEW_MODEL_KEY = "FOLDER_LIST_VIEW_MODEL_KEY"

        /** Ключ результата панели: выбранный раздел. */
        const val RESULT_KEY = "FOLDER_LIST_PANEL_RESULT_KEY"

        /** Идентификатор выбранного раздела в бандле результата. */
        const val RESULT_FOLDER_ID = "FOLDER_LIST_PANEL_FOLDER_ID"
    }
}
