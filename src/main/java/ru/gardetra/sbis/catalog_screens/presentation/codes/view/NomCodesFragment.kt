/*
 * Builds its DI graph from its own arguments on attach, then shows the codes list with the
 * nomenclature name and an input error above it. The list and error follow the ViewModel's
 * LiveData, while row callbacks, scan results and the back press call the ViewModel, which owns
 * the codes. A camera launcher is registered in onCreate in change mode with a working scanner,
 * and onViewCreated reports its presence to a NomCodesHostContract parent, whose scan button
 * reaches onShowBarcodeScanner.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCodesBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesHostContract
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment

/**
 * Экран кодов номенклатуры: название номенклатуры, ошибка ввода, список кодов, ввод и сканирование в режиме изменения.
 * В окне-хосте [NomCodesHostContract] сообщает, доступно ли сканирование камерой, открывает сканер
 * по кнопке хоста и сохраняет коды, когда хост закрывается.
 */
class NomCodesFragment : AbstractFragment<NomCodesContract.ViewModel>(), FragmentBackPress,
    NomCodesHostContract.ActionHandler {

    @set:JvmName("setTooltipInterface\$catalog_screens_release")
    internal lateinit var tooltipInterface: TooltipInterface

    @set:JvmName("setBarcodeReaderFeature\$catalog_screens_release")
    internal lateinit var barcodeReaderFeature: BarcodeReaderFeature

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = requireArguments()
        // Must run before onCreate, which reads barcodeReaderFeature set here; a bundle without
        // the codes list makes getCodesModel return null and requireNotNull throw.
        CatalogScreenPlugin.singletonComponent.nomCodesComponentBuilder()
            .with(this)
            .codesModel(requireNotNull(args.getCodesModel()))
            .changeMode(args.getBoolean(ARG_CHANGE_MODE))
            .nomenclatureName(args.getString(ARG_NOM_NAME))
            .build()
            .inject(this)
    }

    /** Запуск сканера камерой; null - сканирования нет или коды не меняются. */
    private var scanLauncher: ActivityResultLauncher<Unit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read-only screens, a missing scanner feature or a feature with no contract all leave the
        // launcher null.
        if (viewModel.changeMode && barcodeReaderFeature.isAvailable()) {
            // Registered during creation, as result launchers require; a null scan result adds
            // nothing.
            scanLauncher = barcodeReaderFeature.captureContract()?.let { contract ->
                registerForActivityResult(contract) { code -> code?.let(viewModel::onAddCode) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CatalogScreensFragmentCodesBinding.inflate(inflater, container, false)
        // The callbacks go straight to the ViewModel; the list changes on screen only through the
        // codes observer below.
        val adapter = NomCodesAdapter(viewModel.changeMode, viewModel::onAddCode, viewModel::onRemoveCode)
        binding.recyclerView.adapter = adapter
        // Observed with the view lifecycle, so a recreated view gets the current list and the old
        // adapter stops receiving updates.
        viewModel.codes.observe(viewLifecycleOwner, adapter::setCodes)
        // Над списком - номенклатура, коды которой показаны, и ошибка ввода кода.
        val name = TextView(inflater.context).apply {
            text = viewModel.nomenclatureName
            // Hidden when the name is null or empty.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val error = TextView(inflater.context).apply { setTextColor(ContextCompat.getColor(context, R.color.catalog_screens_codes_error)) }
        viewModel.error.observe(viewLifecycleOwner) {
            error.text = it
            // A null error hides the row; an empty string still shows it.
            error.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(error)
            addView(binding.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host learns after view creation whether a launcher exists; a parent that is not
        // NomCodesHostContract is not told.
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? NomCodesHostContract)?.onChangedManualScanAccessibility(scanLauncher != null)
    }

    override fun onShowBarcodeScanner() {
        // Does nothing when no launcher was registered.
        scanLauncher?.launch(Unit)
    }

    /** Хост закрывается: измененные коды уходят событием; без режима изменения сохранять нечего. */
    override fun onBackPressed(): Boolean {
        // In read-only mode the press is left unhandled.
        if (!viewModel.changeMode) return false
        viewModel.onSave()
        // True reports the press as handled once the codes are sent.
        return true
    }

    companion object {
        private const val ARG_CODES = "CODES_LIST"
        private const val ARG_CUSTOM = "CODES_CUSTOM_NOMENCLATURE"
        private const val ARG_ARTICLE = "CODES_ARTICLE"
        private const val ARG_CHANGE_MODE = "CHANGE_MODE"
        private const val ARG_NOM_NAME = "NOMENCLATURE_NAME"

        /**
         * Rebuilds the model from three separate keys; null when the codes list key is absent.
         */
        @Suppress("DEPRECATION")
        private fun Bundle.getCodesModel(): CodesModel? =
            getParcelableArrayList<PartyAndCode>(ARG_CODES)?.let { CodesModel(getString(ARG_CUSTOM), getString(ARG_ARTICLE), it) }

        /** Экран кодов [codesModel] номенклатуры [nomName]. */
        fun newInstance(codesModel: CodesModel, changeMode: Boolean, nomName: String?) = NomCodesFragment().apply {
            // The model is split into separate entries, its codes copied into an ArrayList for the
            // bundle; getCodesModel reverses this.
            arguments = bundleOf(
                ARG_CODES to ArrayList(codesModel.codesList),
                ARG_CUSTOM to codesModel.customNomenclature,
                ARG_ARTICLE to codesModel.article,
                ARG_CHANGE_MODE to changeMode,
                ARG_NOM_NAME to nomName
            )
        }
    }
}
