/*
 * Builds the folder graph on attach from the parent UUID in its arguments, then binds a layout
 * with a name field and a save button to the FolderContract ViewModel. Typed text goes into the
 * ViewModel's name, errors show on the field, and the button calls onSave; once closed turns true,
 * the fragment takes itself off the screen.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import java.util.UUID
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment

/**
 * Экран создания папки каталога: название и сохранение; после сохранения экран закрывается.
 */
class FolderFragment : AbstractFragment<FolderContract.ViewModel>() {

    @set:JvmName("setLayoutId\$catalog_screens_release")
    internal var layoutId: Int = R.layout.catalog_screens_fragment_folder

    @set:JvmName("setTooltipInterface\$catalog_screens_release")
    internal lateinit var tooltipInterface: TooltipInterface

    @set:JvmName("setScrollHelper\$catalog_screens_release")
    internal lateinit var scrollHelper: ScrollHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent UUID is read as a Serializable, null when missing; the component gets the
        // same layout as the field's default.
        @Suppress("DEPRECATION")
        CatalogScreenPlugin.singletonComponent.folderComponentBuilder()
            .with(this)
            .parentUuid(requireArguments().getSerializable(ARG_PARENT) as UUID?)
            .layoutId(R.layout.catalog_screens_fragment_folder)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<EditText>(R.id.catalog_screens_folder_name)
        // Text is restored from the ViewModel before the listener is added, so a recreated view
        // shows the kept name without writing it back.
        name.setText(viewModel.name.value)
        name.doAfterTextChanged { viewModel.name.value = it?.toString().orEmpty() }
        // A null error clears the field's error mark.
        viewModel.error.observe(viewLifecycleOwner) { name.error = it }
        view.findViewById<View>(R.id.catalog_screens_folder_save).setOnClickListener { viewModel.onSave() }
        // LiveData hands its last value to a new observer, so a view created after saving also
        // closes at once.
        viewModel.closed.observe(viewLifecycleOwner) { if (it) close() }
    }

    /** Закрыть экран: вернуться назад или убрать его, если он открыт без возврата. */
    private fun close() {
        val manager = parentFragmentManager
        // With back stack entries the top entry is popped; otherwise the fragment is removed
        // directly.
        if (manager.backStackEntryCount > 0) manager.popBackStack() else manager.beginTransaction().remove(this).commit()
    }

    companion object {
        private const val ARG_PARENT = "PARENT_UUID"

        /** Экран создания папки в [parentUUID]. */
        fun newInstance(parentUUID: UUID?) = FolderFragment().apply { arguments = bundleOf(ARG_PARENT to parentUUID) }
    }
}
