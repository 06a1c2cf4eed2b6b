package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderDiscountType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.loyalty_payment.LoyaltyPaymentPlugin
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentTotalPriceItemBinding
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.router.LoyaltyPaymentPhoneRouter
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts.ApplyCertificateView
import timber.log.Timber
import java.math.BigDecimal

/**
 * Панель оплаты бонусами и сертификатами: сертификаты и промокоды заказа, сертификаты вошедшего пользователя
 * (без входа панель сначала просит войти) и итог к оплате. Выбранная скидка применяется к заказу, снятый выбор её
 * отменяет; итог пересчитывает текущий заказ, пока пересчёта нет, показана сумма заказа из параметров.
 * Когда панель закрывают, роутер возвращает скидки, выбранные в ней (бонусы заказа остаются).
 */
internal class LoyaltyPaymentFragment : Fragment(), Content {

    /** Параметры панели. */
    val params: LoyaltyPaymentParams
        get() = BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, LoyaltyPaymentParams::class.java)!!

    /** Навигация панели: экраны открываются в контейнере, где лежит шторка панели. */
    private val router: LoyaltyPaymentRouter by lazy {
        LoyaltyPaymentPhoneRouter(
            LoyaltyPaymentPlugin.loyaltyPaymentDependency,
            PAYMENT_SUCCESS_RESULT_KEY,
            CLOSE_CONTENT_RESULT_KEY,
            AndroidComponent.of(this),
            (parentFragment ?: this).id
        )
    }

    /** Сертификаты и промокоды панели по порядку, с выбором пользователя; сначала - применённые к заказу. */
    private var discounts: List<OrderDiscount> = emptyList()

    private val disposables = CompositeDisposable()
    private var recalculation: Disposable? = null
    private var rows: LinearLayout? = null
    private var total: LoyaltyPaymentTotalPriceItemBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        discounts = savedInstanceState?.let { BundleCompat.getParcelableArrayList(it, DISCOUNTS_KEY, OrderDiscount::class.java) }
            ?: params.appliedDiscounts.filter { it.type != OrderDiscountType.BONUS }.map { it.copy(selected = true) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also(root::addView)
        total = LoyaltyPaymentTotalPriceItemBinding.inflate(inflater, root, true)
        showTotal(params.totalPrice)
        showDiscounts()
        recalculate()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().supportFragmentManager.setFragmentResultListener(AUTH_RESULT_KEY, viewLifecycleOwner) { _, _ -> loadCertificates() }
        if (LoyaltyPaymentPlugin.login().isAuthorized()) loadCertificates()
        else if (savedInstanceState == null) router.requestAuthorizationPanel()
    }

    /** Сертификаты вошедшего пользователя добавляются к тем, что уже в панели. */
    private fun loadCertificates() {
        val user = LoyaltyPaymentPlugin.login().getCurrentUserUuid() ?: return
        disposables.add(
            LoyaltyPaymentPlugin.certificates().getUserCertificates(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ certificates ->
                    val shown = discounts.mapNotNull { it.uuid }.toSet()
                    discounts = discounts + certificates.filter { it.uuid !in shown }
                    showDiscounts()
                }, Timber::e)
        )
    }

    private fun showDiscounts() {
        val rows = rows ?: return
        rows.removeAllViews()
        discounts.forEach { discount ->
            rows.addView(ApplyCertificateView(rows.context).apply {
                model = discount
                setOnClickListener { toggle(discount) }
            })
        }
    }

    /** Выбор скидки [discount] применяет её к заказу (если заказ её принял), снятие выбора - отменяет. */
    private fun toggle(discount: OrderDiscount) {
        val order = LoyaltyPaymentPlugin.currentOrder()
        val selected: Single<Boolean> = when {
            discount.selected -> order.cancelAllDiscounts(applied().filter { it != discount }.asArrayList()).toSingleDefault(false)
            discount.type == OrderDiscountType.CERTIFICATE -> order.applyCertificates(listOf(discount.uuid!!)).map { discount.uuid in it.applied }
            else -> order.applyManuallyPromocode(discount.number).toSingleDefault(true)
        }
        disposables.add(
            selected.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSelected ->
                    discounts = discounts.map { if (it == discount) it.copy(selected = isSelected) else it }
                    showDiscounts()
                    recalculate()
                }, Timber::e)
        )
    }

    /** Скидки заказа: выбранные в панели и бонусы из параметров. */
    private fun applied(): List<OrderDiscount> =
        discounts.filter { it.selected } + params.appliedDiscounts.filter { it.type == OrderDiscountType.BONUS }

    /** Оплата из панели идёт страницей оплаты, поэтому заказ пересчитывается для онлайн-оплаты. */
    private fun recalculate() {
        recalculation?.dispose()
        recalculation = LoyaltyPaymentPlugin.currentOrder().recalculateOrder(PaymentType.WEB_VIEW)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> showTotal(result.toPay) }, Timber::e)
    }

    private fun showTotal(sum: BigDecimal) {
        val binding = total ?: return
        binding.loyaltyPaymentTotalPriceNewSum.text = formatFloor(sum)
        // Копейки показываются, только если они есть
        binding.loyaltyPaymentTotalPriceNewSumFraction.text =
            formatFractionWithDot(sum).takeIf { sum.remainder(BigDecimal.ONE).signum() != 0 }.orEmpty()
        binding.loyaltyPaymentTotalPriceNewSumFraction.isVisible = binding.loyaltyPaymentTotalPriceNewSumFraction.text.isNotEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(DISCOUNTS_KEY, discounts.asArrayList())
    }

    override fun onDestroyView() {
        recalculation?.dispose()
        disposables.clear()
        rows = null
        total = null
        // Шторку убрали (а не пересоздают с активностью): заказу остаются скидки, выбранные в ней.
        // Шторка в стеке возврата не уничтожается, поэтому закрытие видно здесь, а не в onDestroy
        if (isRemoving || parentFragment?.isRemoving == true) router.setCloseContentResult(applied())
        super.onDestroyView()
    }

    /**
     * Создатель панели оплаты бонусами.
     *
     * @property params параметры панели
     */
    @Parcelize
    class Creator(val params: LoyaltyPaymentParams) : ContentCreatorParcelable, Parcelable {

        override fun createFragment(): Fragment =
            LoyaltyPaymentFragment().apply { arguments = bundleOf(ARG_PARAMS to this@Creator.params) }
    }

    companion object {
        private const val ARG_PARAMS = "loyalty_payment_params"
        private const val DISCOUNTS_KEY = "loyalty_payment_discounts"

        /** Ключ результата панели входа, как его задаёт роутер панели. */
        private const val AUTH_RESULT_KEY = "LOYALTY_PAYMENT_AUTH_RESULT_KEY"

        /** Ключ результата закрытия панели: выбранные в ней скидки лежат в бандле под "restoreAppliedDiscountsNeeded_KEY". */
        const val CLOSE_CONTENT_RESULT_KEY = "LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY"

        /** Ключ результата успешной оплаты. */
        const val PAYMENT_SUCCESS_RESULT_KEY = "LOYALTY_PAYMENT_SUCCESS_RESULT_KEY"
    }
}
