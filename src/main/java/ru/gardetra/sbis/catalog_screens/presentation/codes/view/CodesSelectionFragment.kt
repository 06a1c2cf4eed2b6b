/*
 * Shows the codes input screen inside a bottom sheet dialog. createInstance hands the sheet a
 * parcelable Creator, which packs the model, change mode flag and name into arguments.
 * onViewCreated reads those arguments back and places the NomCodesInputModuleImpl fragment into
 * the content container. The header gets top-rounded corners, and its scan button forwards to the
 * current child fragment. While the view lifecycle lives, the enclosing dialog's window callback
 * is wrapped so scanner key events reach the barcode handler, and it is unwrapped again on
 * destroy.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensLayoutCodesTitleBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.NomCodesInputModuleImpl
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesHostContract
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/**
 * Экран ввода кодов
 */
internal class CodesSelectionFragment : SelectionWindowContent(), NomCodesHostContract {
    /**
     * Keys written by Creator.createFragment and read in onViewCreated, so both sides must change
     * together.
     */
    companion object {
        private const val CODES_MODEL_KEY = "CODES_MODEL_KEY"
        private const val CHANGE_MODE_KEY = "CHANGE_MODE_KEY"
        private const val NOMENCLATURE_NAME = "NOMENCLATURE_NAME"

        /** Создание контейнера контента */
        fun createInstance(codesModel: CodesModel, changeMode: Boolean, nomName: String?): DialogFragment {
            // The sheet receives only the parcelable Creator and builds this fragment from it
            // through createFragment.
            return ContainerBottomSheet()
                .cancelable(true)
                .fullScreenInLandscape(false)
                .instant(false)
                .setContentCreator(Creator(codesModel, changeMode, nomName))
        }
    }

    /**
     * Looked up on every access rather than cached, so it reflects the child placed by the
     * transaction in onViewCreated or restored by the fragment manager.
     */
    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.base_components_content_container)

    /**
     * Set in inflateHeaderView and cleared in onDestroyView; it is null outside that span, so
     * every use goes through safe calls.
     */
    private var headerBinding: CatalogScreensLayoutCodesTitleBinding? = null

    private inline fun <reified T> getCurrentFragmentAs(): T? = currentFragment as? T

    override fun getShadowVisibilityDispatcher(): RecyclerViewVisibilityDispatcher =
        RecyclerViewVisibilityDispatcher()

    override fun getContentViewId(): Int = ru.gardetra.sbis.catalog_screens.R.id.recycler_view

    /**
     * The actual content comes from the child fragment added in onViewCreated, so nothing is
     * inflated here.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // no op
    }

    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.cloneInThemeWrapper(requireContext()).also {
            CatalogScreensLayoutCodesTitleBinding.inflate(it, container, false).also { binding ->
                val background = binding.root.background
                // Only a plain ColorDrawable colour is carried over; any other background yields
                // null, and the new drawable then gets no fill colour.
                val bgColor = when (background) {
                    is ColorDrawable -> background.color
                    else -> null
                }
                val shapeRadius = BorderRadius.X2S.getDimen(requireContext())
                // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so radius r gives [r,r,r,r,0,0,0,0], which rounds only the top
                // corners.
                val topRadius = FloatArray(8) { index -> if (index < 4) shapeRadius else 0f }
                GradientDrawable().also { drawable ->
                    bgColor?.let { drawable.setColor(it) }
                    drawable.cornerRadii = topRadius
                    binding.root.background = drawable
                }

                // Kept so onChangedManualScanAccessibility and the scan button listener can reach
                // the header views later.
                headerBinding = binding
                container.addView(binding.root)
            }
        }
    }

    override fun hasHeaderDivider(): Boolean = false

    override fun onChangedManualScanAccessibility(isAccess: Boolean) {
        // GONE rather than INVISIBLE, so the header gives up the button's space when scanning is
        // not allowed.
        headerBinding?.scanBtn?.visibility = if (isAccess) View.VISIBLE else View.GONE
    }

    /**
     * Closing is delegated to the child only if it implements FragmentBackPress; otherwise this
     * does nothing.
     */
    override fun onCloseContent() {
        (currentFragment as? FragmentBackPress)?.onBackPressed()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the destroyed view.
        headerBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Without a barcode feature, no wrapping happens. The dialog is taken from a
                // DialogFragment parent first, then from the activity; if neither yields a dialog,
                // the block exits.
                CatalogScreenPlugin.barcodeFeature?.let { feature ->
                    val dialog: Dialog = this@CodesSelectionFragment.let { frag ->
                        frag.parentFragment as? DialogFragment ?: frag.activity as? DialogFragment
                    }?.dialog ?: return@let

                    dialog.window?.apply {
                        // Skips wrapping again if the dialog window already holds this callback,
                        // so the handler is never chained twice; without a handler the callback stays.
                        if (callback !is CodesWindowCallback) {
                            callback = feature.getScannerKeyboardEventHandler(dialog)?.let { handler ->
                                CodesWindowCallback(callback, handler)
                            } ?: callback
                        }
                    }
                }
            }

            // Restores the wrapped callback only when the current one is a CodesWindowCallback,
            // leaving any other callback untouched.
            override fun onDestroy(owner: LifecycleOwner) {
                this@CodesSelectionFragment.let { frag ->
                    frag.parentFragment as? DialogFragment ?: frag.activity as? DialogFragment
                }?.dialog?.window?.also {
                    val wc = it.callback
                    if (wc != null && wc is CodesWindowCallback) {
                        it.callback = wc.wrapped
                    }
                }
                // The observer detaches itself so it is not kept on the lifecycle after its work
                // is done.
                owner.lifecycle.removeObserver(this)
            }
        })

        // Only adds the child when none exists yet, so after recreation the restored child and its
        // state are kept instead of being replaced.
        if (currentFragment == null) {
            // The model is asserted non-null, so arguments that did not come from Creator and lack
            // CODES_MODEL_KEY make this throw.
            requireArguments().also { args ->

                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.base_components_content_container,
                        NomCodesInputModuleImpl().createFragment(
                            codesModel = getParcelableUniversally(
                                args,
                                CODES_MODEL_KEY,
                                CodesModel::class.java
                            )!!,
                            isShowSelectedList = args.getBoolean(CHANGE_MODE_KEY),
                            productName = args.getString(NOMENCLATURE_NAME)
                        )
                    )
                    .commit()
            }
        }

        // Asks an enclosing Showable container to display the content; the safe call skips this
        // when none is found.
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()

        view.findViewById<ViewGroup?>(R.id.base_components_content_container)?.apply {
            // Lets the container itself take focus before offering it to its children.
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }

        // The click is resolved against whichever child is current at click time, and is ignored
        // if that child is not an ActionHandler.
        headerBinding?.scanBtn?.setOnClickListener {
            getCurrentFragmentAs<NomCodesHostContract.ActionHandler>()
                ?.onShowBarcodeScanner()
        }
    }

    /**
     * Parcelable carrier of the three screen inputs, so the dialog container can build the
     * fragment from it.
     */
    @Parcelize
    class Creator(
        private val codesModel: CodesModel,
        private val changeMode: Boolean,
        private val nomName: String?
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return CodesSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CODES_MODEL_KEY, codesModel)
                    putBoolean(CHANGE_MODE_KEY, changeMode)
                    putString(NOMENCLATURE_NAME, nomName)
                }
            }
        }
    }
}
