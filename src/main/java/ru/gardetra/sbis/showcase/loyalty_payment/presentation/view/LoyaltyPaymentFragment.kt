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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.models.model.OrderDiscountType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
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
 * Панель оплаты бонусами и сертификатами: сертификаты и промокоды заказа и итог к оплате.
 * Итог пересчитывает текущий заказ; пока пересчёта нет, показана сумма заказа из параметров.
 * Когда панель закрывают, роутер возвращает скидки, применённые к заказу при её открытии.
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

    private var recalculation: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        params.appliedDiscounts
            .filter { it.type == OrderDiscountType.CERTIFICATE || it.type == OrderDiscountType.PROMOCODE }
            .forEach { discount -> root.addView(ApplyCertificateView(inflater.context).apply { model = discount }) }
        val total = LoyaltyPaymentTotalPriceItemBinding.inflate(inflater, root, true)
        showTotal(total, params.totalPrice)
        // Оплата из панели идёт страницей оплаты, поэтому заказ пересчитывается для онлайн-оплаты
        recalculation = LoyaltyPaymentPlugin.currentOrder().recalculateOrder(PaymentType.WEB_VIEW)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> showTotal(total, result.toPay) }, Timber::e)
        return root
    }

    private fun showTotal(binding: LoyaltyPaymentTotalPriceItemBinding, sum: BigDecimal) {
        binding.loyaltyPaymentTotalPriceNewSum.text = formatFloor(sum)
        // Копейки показываются, только если они есть
        binding.loyaltyPaymentTotalPriceNewSumFraction.text =
            formatFractionWithDot(sum).takeIf { sum.remainder(BigDecimal.ONE).signum() != 0 }.orEmpty()
        binding.loyaltyPaymentTotalPriceNewSumFraction.isVisible = binding.loyaltyPaymentTotalPriceNewSumFraction.text.isNotEmpty()
    }

    override fun onDestroyView() {
        recalculation?.dispose()
        // Шторку убрали (а не пересоздают с активностью): заказу нужно вернуть прежние скидки.
        // Шторка в стеке возврата не уничтожается, поэтому закрытие видно здесь, а не в onDestroy
        if (isRemoving || parentFragment?.isRemoving == true) router.setCloseContentResult(params.appliedDiscounts)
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

        /** Ключ результата закрытия панели: скидки для восстановления лежат в бандле под "restoreAppliedDiscountsNeeded_KEY". */
        const val CLOSE_CONTENT_RESULT_KEY = "LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY"

        /** Ключ результата успешной оплаты. */
        const val PAYMENT_SUCCESS_RESULT_KEY = "LOYALTY_PAYMENT_SUCCESS_RESULT_KEY"
    }
}
