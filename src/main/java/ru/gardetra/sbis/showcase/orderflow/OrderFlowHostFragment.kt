package ru.gardetra.sbis.showcase.orderflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel

/**
 * Экран-хост оформления заказа: экраны оформления открываются в его контейнере, выбор вложенных
 * экранов хранит [OrderFlowHostViewModel] активности; точка продаж из параметров выбрана сразу.
 */
class OrderFlowHostFragment : Fragment() {

    /** Параметры оформления. */
    val params: OrderFlowParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, OrderFlowParams::class.java)!!

    /** Общая модель экранов оформления. */
    val hostViewModel: OrderFlowHostViewModel
        get() = ViewModelProvider(requireActivity())[OrderFlowHostViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) params.salePointId?.let(hostViewModel::selectSalePoint)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.order_flow_host_container }

    companion object {
        private const val PARAMS_KEY = "ORDER_FLOW_PARAMS"

        /** Хост оформления с параметрами [params]. */
        fun newInstance(params: OrderFlowParams) = OrderFlowHostFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
