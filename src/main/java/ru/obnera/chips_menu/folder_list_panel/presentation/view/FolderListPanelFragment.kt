package ru.obnera.chips_menu.folder_list_panel.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Панель со списком разделов меню.
 */
internal class FolderListPanelFragment : Fragment() {

    /** Параметры панели. */
    val params: FolderListPanelParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, FolderListPanelParams::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListComponentView(inflater.context)

    /** Создаёт панель с параметрами [params]. */
    @Parcelize
    class Creator(private val params: FolderListPanelParams) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = FolderListPanelFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }

    private companion object {
        const val PARAMS_KEY = "FOLDER_LIST_PANEL_PARAMS"
    }
}
