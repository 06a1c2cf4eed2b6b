package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.data.CodesModel

/**
 * Диалог с экраном кодов [NomCodesFragment] внутри.
 */
class NomCodesDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val content = NomCodesFragment().apply { arguments = this@NomCodesDialogFragment.requireArguments() }
            childFragmentManager.beginTransaction().replace(view.id, content).commit()
        }
    }

    companion object {
        /** Диалог кодов [codesModel] номенклатуры [nomName]. */
        fun newInstance(codesModel: CodesModel, changeMode: Boolean, nomName: String?) = NomCodesDialogFragment().apply {
            arguments = NomCodesFragment.newInstance(codesModel, changeMode, nomName).arguments
        }
    }
}
