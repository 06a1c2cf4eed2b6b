/*
 * Hosts the sale-point list in two steps. onCreate builds the screen's DI graph from the plugin's
 * app-wide graph and the fragment's arguments and injects controllerInjector. onViewCreated then
 * builds a view over the root layout and a controller bound to the view lifecycle, so a new
 * controller follows each view re-creation.
 */
package ru.gardetra.sbis.sale_point_list.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.sale_point_list.SalePointListPlugin
import ru.gardetra.sbis.sale_point_list.di.DaggerSalePointListViewComponent
import ru.gardetra.sbis.sale_point_list.di.SalePointListInjector
import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel

/**
 * Экран списка точек продаж компании; выбранная точка уходит результатом фрагмента
 * по ключу из [SalePointSelectionParams] и в [OrderFlowHostViewModel] activity.
 */
class SalePointListFragment : Fragment() {

    /** Создаёт контроллер экрана; заполняется DI-графом экрана. */
    lateinit var controllerInjector: SalePointListInjector

    /** Контроллер экрана, пока жив его вид. */
    var controller: SalePointListController? = null
        private set

    /**
     * Created once with the fragment, so the graph and every later view share this instance.
     */
    private val clicksWrapper = ClicksWrapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when the plugin found no company command provider at
        // startup, because the screen cannot be built without it.
        val component = checkNotNull(SalePointListPlugin.component) { "Company commands are not available" }
        @Suppress("DEPRECATION")
        val params = checkNotNull(requireArguments().getParcelable<SalePointSelectionParams>(ARG_PARAMS))
        DaggerSalePointListViewComponent.factory().create(
            component,
            AndroidComponent.of(this),
            clicksWrapper,
            ViewModelProvider(requireActivity())[OrderFlowHostViewModel::class.java],
            params
        ).inject(this)
    }

    /**
     * The root is a plain vertical LinearLayout, and onViewCreated casts to that type, so the two
     * must change together.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = controllerInjector.inject(
            SalePointListView(view as LinearLayout, clicksWrapper),
            viewLifecycleOwner.lifecycle
        )
    }

    override fun onDestroyView() {
        // Dropping the reference releases the old controller; its subscriptions and store are
        // disposed when the view lifecycle reaches destroy.
        controller = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAMS = "sale_point_list_params"

        /** Экран списка точек продаж с параметрами [params]. */
        fun newInstance(params: SalePointSelectionParams) = SalePointListFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
