/*
 * Hosts the sort-selection panel. onCreate reads the config and request key from its arguments,
 * builds the panel's DI component with itself and takes the controller from it. onCreateView
 * supplies a bare vertical LinearLayout as the row container, onViewCreated hands that root to the
 * controller, and onDestroy releases the controller. Instances have to come from newInstance,
 * since both arguments are required.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig
import ru.gardetra.sbis.disk.v2.ui.sort.di.DaggerDiskSortSelectionDIComponent

/**
 * Панель выбора сортировки Диска: строит DI-граф панели и отдаёт свою вью её контроллеру.
 */
internal class DiskSortSelectionFragment : Fragment() {

    private lateinit var controller: DiskSortSelectionController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle is set, and each !! below
        // throws NullPointerException when its value is missing.
        val args = requireArguments()
        controller = DaggerDiskSortSelectionDIComponent.factory()
            .create(
                this,
                args.getParcelableUniversally(CONFIG_ARG_KEY, DiskSortSelectionConfig::class.java)!!,
                args.getString(REQUEST_KEY_ARG_KEY)!!
            )
            .getController()
    }

    /**
     * No layout resource: the root itself is the container that DEFAULT_VIEW_FACTORY casts to
     * ViewGroup and fills with rows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(view)
    }

    override fun onDestroy() {
        // Releases subscriptions and the store; a recreated fragment builds a fresh controller in
        // onCreate.
        controller.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val CONFIG_ARG_KEY = "DiskSortSelectionFragment.CONFIG_ARG_KEY"
        private const val REQUEST_KEY_ARG_KEY = "DiskSortSelectionFragment.REQUEST_KEY_ARG_KEY"

        /** Панель с настройками [config] и ключом результата [requestKey]. */
        fun newInstance(config: DiskSortSelectionConfig, requestKey: String) = DiskSortSelectionFragment().apply {
            // The config goes in as a Parcelable and the key as a String, matching how onCreate
            // reads them back.
            arguments = bundleOf(CONFIG_ARG_KEY to config, REQUEST_KEY_ARG_KEY to requestKey)
        }
    }
}
