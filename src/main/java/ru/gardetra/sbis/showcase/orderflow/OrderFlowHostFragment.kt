package ru.gardetra.sbis.showcase.orderflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent
import timber.log.Timber

/**
 * Экран-хост оформления заказа: экраны оформления открываются в его контейнере, выбор вложенных
 * экранов хранит [OrderFlowHostViewModel] активности; точка продаж из параметров выбрана сразу.
 * С видом строится граф оформления для контейнера, и первым открывается выбор способа оплаты заказа; над экранами
 * оформления - дополнительные поля заказа.
 */
class OrderFlowHostFragment : Fragment() {

    /** Параметры оформления. */
    val params: OrderFlowParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, OrderFlowParams::class.java)!!

    /** Общая модель экранов оформления. */
    val hostViewModel: OrderFlowHostViewModel
        get() = ViewModelProvider(requireActivity())[OrderFlowHostViewModel::class.java]

    /** Граф оформления для контейнера хоста; null, пока вид не создан. */
    var component: OrderFlowComponent? = null
        private set

    private var paymentOptions: Disposable? = null
    private var additionalFields: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) params.salePointId?.let(hostViewModel::selectSalePoint)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply { id = R.id.order_flow_additional_fields })
            addView(
                FrameLayout(context).apply { id = R.id.order_flow_host_container },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val graph = OrderFlowPlugin.createComponent(R.id.order_flow_host_container).also { component = it }
        additionalFields = showOrderAdditionalFields(graph, view.findViewById(R.id.order_flow_additional_fields))
        // Открытые экраны восстанавливает менеджер фрагментов
        if (savedInstanceState != null) return
        val router = graph.getPaymentSettingsProvider()
            .createRouter(graph.getDependency(), AndroidComponent.of(this), graph.getContainerId())
        paymentOptions = graph.getDomainCommandProvider().getCurrentOrderCommandWrapper()
            .getPaymentOptions(addDiscountsInfo = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ options -> router.toPaymentTypeChooser(ArrayList(options)) }, Timber::e)
    }

    override fun onDestroyView() {
        paymentOptions?.dispose()
        additionalFields?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val PARAMS_KEY = "ORDER_FLOW_PARAMS"

        /** Хост оформления с параметрами [params]. */
        fun newInstance(params: OrderFlowParams) = OrderFlowHostFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
