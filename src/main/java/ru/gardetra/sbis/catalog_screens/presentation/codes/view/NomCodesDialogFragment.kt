/*
 * Hosts the codes input screen in a container window, with a camera-scan button above it. The
 * content is a vertical layout of the toolbar buttons and the codes container; the input fragment
 * is added into that container from the window's arguments. The child reports through
 * NomCodesHostContract whether scanning is available, and the button forwards clicks to the child
 * through its ActionHandler.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogFragmentCodesBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogFragmentCodesToolbarButtonsBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.NomCodesInputModuleImpl
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesHostContract
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.container.ContainerContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Окно кодов номенклатуры: кнопка сканирования камерой в шапке, модуль ввода кодов в контейнере.
 */
class NomCodesDialogFragment : SbisContainerImpl(), NomCodesHostContract {

    /**
     * Set while content exists and nulled in onDestroyView, after which visibility updates are
     * dropped.
     */
    private var toolbarButtons: CatalogScreensDialogFragmentCodesToolbarButtonsBinding? = null

    init {
        // Set in the constructor so the container builds its content through createContent.
        content = ContainerContent { inflater, parent, _ -> createContent(inflater, parent) }
    }

    private fun createContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        toolbarButtons = CatalogScreensDialogFragmentCodesToolbarButtonsBinding.inflate(inflater, root, true).apply {
            btnCameraScan.setIcon(SbisMobileIcon.Icon.smi_cameraBlack)
            // The child is looked up on each click, so a fragment restored by the manager is
            // reached too; if the container holds no ActionHandler, the click does nothing.
            btnCameraScan.setOnClickListener {
                (childFragmentManager.findFragmentById(R.id.catalog_screens_codes_container) as? NomCodesHostContract.ActionHandler)
                    ?.onShowBarcodeScanner()
            }
        }
        // Attached after the buttons, so the codes container sits below them.
        CatalogScreensDialogFragmentCodesBinding.inflate(inflater, root, true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // После пересоздания модуль ввода восстанавливает сам менеджер фрагментов.
        if (childFragmentManager.findFragmentById(R.id.catalog_screens_codes_container) == null) {
            // Arguments come from newInstance; if the codes model is absent, the !! in the call
            // below throws.
            val args = requireArguments()
            // The change flag goes in as isShowSelectedList, which the input module forwards as
            // the fragment's change mode.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.catalog_screens_codes_container,
                    NomCodesInputModuleImpl().createFragment(
                        codesModel = getParcelableUniversally(args, ARG_CODES_MODEL, CodesModel::class.java)!!,
                        isShowSelectedList = args.getBoolean(ARG_CHANGE_MODE),
                        productName = args.getString(ARG_NOM_NAME)
                    )
                )
                .commit()
        }
    }

    override fun onChangedManualScanAccessibility(isAccess: Boolean) {
        // GONE, so the button takes no space when scanning is unavailable.
        toolbarButtons?.btnCameraScan?.visibility = if (isAccess) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Dropping the binding reference stops later calls from touching views of a destroyed
        // view.
        toolbarButtons = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CODES_MODEL = "CODES_MODEL"
        private const val ARG_CHANGE_MODE = "CHANGE_MODE"
        private const val ARG_NOM_NAME = "NOMENCLATURE_NAME"

        /** Окно кодов [codesModel] номенклатуры [nomName]; [changeMode] - коды можно менять. */
        fun newInstance(codesModel: CodesModel, changeMode: Boolean, nomName: String?) = NomCodesDialogFragment().apply {
            arguments = bundleOf(ARG_CODES_MODEL to codesModel, ARG_CHANGE_MODE to changeMode, ARG_NOM_NAME to nomName)
        }
    }
}
