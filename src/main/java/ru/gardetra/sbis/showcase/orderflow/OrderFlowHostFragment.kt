/*
 * Runs the whole order checkout on one screen: payment settings rows at the top, the order's
 * additional fields list below them, and a container at the bottom where checkout screens open.
 * Each new view builds a fresh graph, and the router made from it opens the payment chooser, the
 * loyalty panel and the dialer. Choices come back as activity fragment results and update the
 * shared state (`option`, `discounts`, `sale`), which `showPayment` redraws. Creating an order
 * goes through four steps in turn: field validation, applying the fields, `createOrder`, then
 * payment by link page or Google Pay. `finish` then pops the flow and posts a message for the
 * opener. `option`, `sale` and `discounts` survive recreation through the saved state.
 */
package ru.gardetra.sbis.showcase.orderflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.launch
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.model.getTitle
import ru.evlaria.user_payment.utils.helper.GPayPaymentHelper
import ru.evlaria.user_payment.utils.helper.PaymentsUtil
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuOrderFlowFeature
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent
import timber.log.Timber
import ru.evlaria.payment.component.generated.Credentials as NativeCredentials
import ru.evlaria.payment.component.generated.PaymentData as NativePaymentData

/**
 * Экран-хост оформления заказа: экраны оформления открываются в его контейнере, выбор вложенных
 * экранов хранит [OrderFlowHostViewModel] активности; точка продаж из параметров выбрана сразу.
 * С видом строится граф оформления для контейнера; оформление корзины компании из параметров начинается
 * выбором способа оплаты. Под ним - настройки оплаты (строки [R.id.order_flow_settings]): способ оплаты,
 * сумма к оплате, бонусы и сертификаты, телефон поддержки и кнопка оформления. Оформленный заказ
 * оплачивается онлайн, если способ оплаты онлайн; потом экран закрывается, а сообщение о заказе уходит
 * результатом [ChipsMenuOrderFlowFeature.ORDER_CREATED_RESULT_KEY].
 * Между настройками оплаты и экранами оформления - дополнительные поля заказа.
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
        /**
         * Set only in onViewCreated, and every `order` access dereferences it with `!!`, so
         * nothing that touches the order may run before the view exists.
         */
        private set

    /**
     * Null until onViewCreated; every navigation call goes through `router?.`, so a click or
     * result arriving earlier does nothing.
     */
    private var router: PaymentSettingsRouter? = null
    /**
     * Cleared rather than disposed in onDestroyView, so the same composite keeps accepting
     * subscriptions from the next view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept outside `disposables` so that each `showSavedCard` call can cancel just the previous
     * card watcher.
     */
    private var cards: Disposable? = null

    /** Выбранный способ оплаты. */
    private var option: PaymentOption? = null

    /** Сумма к оплате по последнему пересчёту заказа. */
    private var toPay: BigDecimal = BigDecimal.ZERO

    /** Оформленный заказ, который ждёт оплаты. */
    private var sale: UUID? = null

    /** Скидки, выбранные в панели бонусов и сертификатов: с ними она открывается снова. */
    private var discounts = arrayListOf<OrderDiscount>()

    /** Заказ можно оформить: способ оплаты выбран, а заказ ещё не оформлен. */
    private val canCreate: Boolean get() = option != null && sale == null

    /**
     * When the params carry no company, `UUID(0, 0)` is what reaches startOrderFlow, the order
     * data, the loyalty params and the payment data.
     */
    private val company: UUID get() = params.companyUuid ?: UUID(0, 0)

    /**
     * Resolved anew from the graph on each access; it throws if `component` is still null.
     */
    private val order get() = component!!.getDomainCommandProvider().getCurrentOrderCommandWrapper()

    /**
     * Restores the three checkout fields written by onSaveInstanceState; on first creation they
     * all start empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host view model is activity-scoped and outlives this fragment, so the sale point
        // from params is pushed into it only on first creation and never overwrites a later
        // choice.
        if (savedInstanceState == null) params.salePointId?.let(hostViewModel::selectSalePoint)
        // A missing key yields null, which leaves `canCreate` false until the chooser returns an
        // option.
        option = savedInstanceState?.let { BundleCompat.getParcelable(it, OPTION_KEY, PaymentOption::class.java) }
        // A sale saved as a null string comes back null, so no UUID is parsed.
        sale = savedInstanceState?.getString(SALE_KEY)?.let(UUID::fromString)
        // With no saved list, the loyalty panel later opens with no preselected discounts.
        discounts = savedInstanceState?.let { BundleCompat.getParcelableArrayList(it, DISCOUNTS_KEY, OrderDiscount::class.java) } ?: arrayListOf()
    }

    /**
     * Builds the view in code; later methods find the rows only by these ids, so an id change must
     * be made here and at each findViewById.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Rows built without a click action stay plain text with no listener.
        fun row(id: Int, onClick: (() -> Unit)? = null) = TextView(context).apply {
            this.id = id
            onClick?.let { click -> setOnClickListener { click() } }
        }
        val settings = LinearLayout(context).apply {
            id = R.id.order_flow_settings
            orientation = LinearLayout.VERTICAL
            addView(row(R.id.order_flow_payment_type) { openPaymentChooser() })
            // Stays hidden until `showSavedCard` is told the chosen type is a saved card.
            addView(row(R.id.order_flow_payment_card).apply { isVisible = false })
            addView(row(R.id.order_flow_to_pay))
            addView(row(R.id.order_flow_loyalty) { openLoyaltyPayment() }.apply { setText(R.string.order_flow_loyalty) })
            // Shown only once `showSupport` receives a non-blank phone.
            addView(row(R.id.order_flow_support).apply { isVisible = false })
            addView(row(R.id.order_flow_create_button) { createOrder() }.apply { setText(R.string.order_flow_create) })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(settings)
            addView(RecyclerView(context).apply { id = R.id.order_flow_additional_fields })
            // Height 0 with weight 1 gives the container all height left over by the settings and
            // fields; its id is the one the graph and the router open screens into.
            addView(
                FrameLayout(context).apply { id = R.id.order_flow_host_container },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            )
        }
    }

    /**
     * The graph must be created first: the router, the support subscription, `showPayment` and the
     * order start all reach the order through `component`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new graph is built for every view, so screens opened through it use this view's
        // container id.
        val graph = OrderFlowPlugin.createComponent(R.id.order_flow_host_container).also { component = it }
        // Screens the router opens land in the graph's container with this fragment as their
        // Android host.
        router = graph.getPaymentSettingsProvider().createRouter(graph.getDependency(), AndroidComponent.of(this), graph.getContainerId())
        // The listeners are tied to the view lifecycle, so each recreated view registers them
        // again.
        listenResults()
        // Draws the restored option, or the prompt to choose one, and recalculates the amount for
        // a restored option.
        showPayment()
        disposables.add(
            order.getOrderSupportText().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ phone -> showSupport(view.findViewById(R.id.order_flow_support), phone) }, Timber::e)
        )
        // Оформление начинается один раз; после пересоздания оно уже идёт
        val started = if (savedInstanceState != null) Completable.complete()
        else order.startOrderFlow(company, OrderFlowType.DELIVERY).ignoreElement().cache()
        // Both the fields and the chooser subscribe to `started`; `cache()` makes startOrderFlow
        // run once and replay its completion, whereas without it each subscriber would start the
        // order again. After recreation an already-complete Completable is used and no new start
        // is made.
        disposables.add(showOrderAdditionalFields(graph, view.findViewById(R.id.order_flow_additional_fields), started))
        // Открытые экраны восстанавливает менеджер фрагментов
        if (savedInstanceState != null) return
        // On first creation the chooser opens only after the order start completes, so the options
        // come from the started order.
        openPaymentChooser(after = started)
    }

    /** Выбор способа оплаты, закрытие панели бонусов и оплата онлайн приходят результатами активности. */
    private fun listenResults() {
        // Results arrive on the activity's fragment manager, not on this fragment's own or child
        // managers.
        val results = requireActivity().supportFragmentManager
        results.setFragmentResultListener(PAYMENT_CHOOSER_RESULT_KEY, viewLifecycleOwner) { _, result ->
            option = BundleCompat.getParcelable(result, PaymentChooserFragment.RESULT_PAYMENT_OPTION, PaymentOption::class.java)
            showPayment()
        }
        // Панель бонусов закрыли: у заказа остаются только скидки, выбранные в ней
        results.setFragmentResultListener(LoyaltyPaymentFragment.CLOSE_CONTENT_RESULT_KEY, viewLifecycleOwner) { _, result ->
            discounts = BundleCompat.getParcelableArrayList(result, RESTORE_DISCOUNTS, OrderDiscount::class.java) ?: arrayListOf()
            // After the order keeps only the discounts from the panel, `showPayment` recalculates
            // `toPay` against them; a failure is only logged and the amount is not redrawn.
            disposables.add(
                order.cancelAllDiscounts(discounts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showPayment() }, Timber::e)
            )
        }
        // A bundle without the flag reads as false and ends the flow as unpaid.
        results.setFragmentResultListener(PAYMENT_RESULT_KEY, viewLifecycleOwner) { _, result ->
            finishPayment(result.getBoolean(PaymentFragmentProvider.RESULT_PAID))
        }
    }

    /** Выбор способа оплаты из способов заказа, когда закончено [after]. */
    private fun openPaymentChooser(after: Completable = Completable.complete()) {
        // Options are requested only once `after` completes; with the default, immediately. Any
        // failure, including a failed start, goes to `showError`.
        disposables.add(
            after.andThen(order.getPaymentOptions(addDiscountsInfo = true)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ options -> router?.toPaymentTypeChooser(ArrayList(options)) }, ::showError)
        )
    }

    /**
     * Sends the last recalculated `toPay`, which is zero until the first recalculation succeeds,
     * together with the discounts kept from the previous panel close.
     */
    private fun openLoyaltyPayment() = router?.toLoyaltyPayment(LoyaltyPaymentParams(company, toPay, discounts))

    /**
     * Receives the phone from the order's support text subscription started in onViewCreated.
     */
    private fun showSupport(view: TextView, phone: String) {
        // A blank phone hides the row, but its text and listener are still set.
        view.isVisible = phone.isNotBlank()
        view.text = getString(R.string.order_flow_support, phone)
        view.setOnClickListener { router?.toPhoneDialer(phone) }
    }

    /** Способ оплаты и сумма к оплате по нему; без способа оплаты заказ не оформить. */
    private fun showPayment() {
        // Result listeners may call this when no view exists; in that case nothing is redrawn.
        val view = view ?: return
        val chosen = option
        // The prompt to choose is shown while no option is set; otherwise the option's title, read
        // with `isPrepayment = false`.
        view.findViewById<TextView>(R.id.order_flow_payment_type).text = chosen
            ?.let { getString(R.string.order_flow_payment_type, getTitle(it, resources, isPrepayment = false)) }
            ?: getString(R.string.order_flow_payment_choose)
        // Once `sale` is set, the button stays disabled even when the option changes.
        view.findViewById<View>(R.id.order_flow_create_button).isEnabled = canCreate
        // Each call restarts or stops the card watcher to match the current type.
        showSavedCard(view.findViewById(R.id.order_flow_payment_card), chosen?.type == PaymentType.SAVED_PAYMENT_CARD)
        // Without an option no recalculation runs, and `toPay` keeps its previous value.
        chosen ?: return
        // Every call adds a new recalculation, so several option results in a row each recalculate
        // for the type chosen at call time.
        disposables.add(
            order.recalculateOrder(chosen.type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    toPay = result.toPay
                    // The amount is assembled from the floor part, the fraction with a dot, a
                    // space and the currency sign.
                    view.findViewById<TextView>(R.id.order_flow_to_pay).text = getString(
                        R.string.order_flow_to_pay, formatFloor(toPay) + formatFractionWithDot(toPay) + " " + UtilsPlugin.currencySign
                    )
                }, Timber::e)
        )
    }

    /** Сохранённая карта для оплаты [isShown]: её номер перечитывается, когда обновился список карт. */
    private fun showSavedCard(view: TextView, isShown: Boolean) {
        // Disposing first guarantees at most one watcher writes into the card row.
        cards?.dispose()
        view.isVisible = isShown
        if (!isShown) return
        // `startWith(Unit)` makes the first read happen at once rather than waiting for a refresh.
        // When no module gives card updates, a single `just(Unit)` reads the card once.
        val refreshes = OrderFlowPlugin.paymentCards?.observeCardsRefreshed()?.startWith(Unit) ?: io.reactivex.Observable.just(Unit)
        // `switchMapSingle` drops a read still in flight when a new refresh arrives, so an older
        // card number cannot overwrite a newer one.
        cards = refreshes.switchMapSingle { order.getPaymentCardInfo(PaymentType.SAVED_PAYMENT_CARD) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ card ->
                view.text = card.maskedNumber?.let { getString(R.string.order_flow_payment_card, it) } ?: getString(R.string.order_flow_no_payment_card)
            }, Timber::e)
    }

    /** Заказ оформляется с заполненными полями; незаполненное обязательное поле останавливает его сообщением компонента полей. */
    private fun createOrder() {
        // Without an option nothing happens; the button is normally disabled in that state anyway.
        val type = option?.type ?: return
        // Disabled for the whole validate, apply and create sequence so that repeated taps start
        // no second order; it is re-enabled by failed validation or by `showError`.
        view?.findViewById<View>(R.id.order_flow_create_button)?.isEnabled = false
        // Always a self-pickup order with no delivery price, using the chosen payment type.
        val data = OrderData.Delivery(companyUuid = company, deliveryPrice = null, deliveryType = DeliveryType.SELF_PICKED, paymentType = type)
        // Taken before launching the coroutine, while `component` is known to be set.
        val fields = component!!.getAdditionalFieldsComponentFactory().get(this)
        // Runs in the view's lifecycle scope, so the validation is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // With the flag true, the fields component shows its own message for an unfilled
            // required field, so nothing is shown here.
            val checked = fields.getModels(showValidationErrorMessage = true)
            if (checked !is AdditionalFieldsGetModelsResult.Success) {
                // Restores the button to `canCreate`; `sale` is still null here, so the button
                // comes back enabled as long as an option is set.
                view?.findViewById<View>(R.id.order_flow_create_button)?.isEnabled = canCreate
                return@launch
            }
            // Null models skip the apply step and go straight to creating the order.
            val applyFields = checked.models?.let(order::applyAdditionalFields) ?: Completable.complete()
            // The fields are applied before the order is created; a failure in either step goes to
            // `showError`, which re-enables the button.
            disposables.add(
                applyFields.andThen(order.createOrder(data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> pay(result, type) }, ::showError)
            )
        }
    }

    /** Заказ оплачивается онлайн, если это нужно и способ оплаты онлайн; иначе - при получении. */
    private fun pay(result: OrderCreationResult, type: PaymentType) {
        // Recorded before any payment step so that `canCreate` becomes false and the button cannot
        // create a second order, even after recreation.
        sale = result.saleUuid
        // For example, with paymentRequired true and type ON_RECEIPT_CARD, the flow finishes as
        // "accepted" without any online payment.
        if (!result.paymentRequired || type in PAID_ON_RECEIPT) return finish(R.string.order_flow_accepted)
        // The price is the last recalculated `toPay`, not a figure taken from the creation result.
        val data = NativePaymentData(saleUuid = result.saleUuid, companyUuid = company, priceToPay = toPay, returnUrl = PaymentFragmentProvider.RETURN_URL)
        val payments = component!!.getDomainCommandProvider().getPaymentCommandWrapper()
        // Google Pay is paid in place from gateway credentials; every other online type opens a
        // payment page through a link.
        if (type == PaymentType.GOOGLE_PAY) {
            // A credentials or Google Pay failure is logged and closes the flow as unpaid rather
            // than leaving it open.
            disposables.add(
                payments.getPaymentCredentials(data).map { googlePay(it.credentials) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::finishPayment) { error -> Timber.w(error); finishPayment(false) }
            )
        } else {
            // A failure to get the link also ends the flow as unpaid.
            disposables.add(
                payments.getPaymentLink(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ link -> openPaymentPage(link.url) }) { error -> Timber.w(error); finishPayment(false) }
            )
        }
    }

    /** Оплата через Google Pay по реквизитам шлюза [credentials]: оплачено, если Google Pay вернул токен. */
    private fun googlePay(credentials: NativeCredentials): Boolean {
        // Copies the gateway, merchant id and price from the native credentials into the payment
        // module's model.
        val request = GPayPaymentHelper.createRequest(Credentials(credentials.gateway, credentials.merchantId, credentials.priceToPay))
        // A null response from the payments client counts as not paid.
        val result = PaymentsUtil.createPaymentsClient(requireActivity()).loadPaymentData(request) ?: return false
        // Paid exactly when the token data read from the response is non-empty.
        return GPayPaymentHelper.getTokenData(result).isNotEmpty()
    }

    /** Страница оплаты [url]: её результат придёт по [PAYMENT_RESULT_KEY]; без страницы оплаты в приложении заказ не оплачен. */
    private fun openPaymentPage(url: String) {
        // The page is told to answer on `PAYMENT_RESULT_KEY`, which `listenResults` turns into
        // `finishPayment`.
        val page = OrderFlowPlugin.paymentFragmentProvider?.getPaymentFragment(url, PAYMENT_RESULT_KEY) ?: return finishPayment(false)
        // Added on the activity's manager into the graph's container and put on the back stack, so
        // back returns to the checkout.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(component!!.getContainerId(), page).addToBackStack(null).commit()
    }

    /**
     * Both outcomes end the flow; only the message differs.
     */
    private fun finishPayment(isPaid: Boolean) =
        finish(if (isPaid) R.string.order_flow_accepted_paid else R.string.order_flow_accepted_unpaid)

    /** Заказ оформлен: экран закрывается, сообщение [message] получает открывший оформление экран. */
    private fun finish(message: Int) {
        // When the fragment is already detached, nothing is popped and no result is posted.
        val activity = activity ?: return
        // Сначала закрывается оформление (и шторки над ним): сообщение откроется уже над экраном, открывшим оформление
        tag?.let { parentFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE) } ?: parentFragmentManager.popBackStack()
        // Posted on the activity's manager for whoever listens on this key.
        activity.supportFragmentManager.setFragmentResult(
            ChipsMenuOrderFlowFeature.ORDER_CREATED_RESULT_KEY,
            bundleOf(ChipsMenuOrderFlowFeature.ORDER_MESSAGE to getString(message))
        )
    }

    /**
     * Called for chooser, creation and payment-link preparation failures.
     */
    private fun showError(error: Throwable) {
        Timber.w(error)
        // `canCreate` keeps the button disabled once a sale exists.
        view?.findViewById<View>(R.id.order_flow_create_button)?.isEnabled = canCreate
        // A SbisException's user message is shown when it is non-empty; any other error shows the
        // generic text.
        val message = (error as? SbisException)?.errorUserMessage?.takeIf { it.isNotEmpty() } ?: getString(R.string.order_flow_error)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes the three keys that onCreate reads back; a null sale is written as a null string.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(OPTION_KEY, option)
        outState.putString(SALE_KEY, sale?.toString())
        outState.putParcelableArrayList(DISCOUNTS_KEY, discounts)
    }

    /**
     * Coroutines in the view lifecycle scope are cancelled on their own; the Rx work is stopped
     * here so that no callback touches a dead view.
     */
    override fun onDestroyView() {
        cards?.dispose()
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val PARAMS_KEY = "ORDER_FLOW_PARAMS"
        private const val OPTION_KEY = "ORDER_FLOW_PAYMENT_OPTION"
        private const val SALE_KEY = "ORDER_FLOW_SALE"
        private const val DISCOUNTS_KEY = "ORDER_FLOW_DISCOUNTS"
        /**
         * Both the page request and the result listener use this key, so it must stay the same for
         * both.
         */
        private const val PAYMENT_RESULT_KEY = "ORDER_FLOW_PAYMENT_RESULT_KEY"

        /** Ключ результата выбора способа оплаты, который задаёт роутер настроек оплаты. */
        private const val PAYMENT_CHOOSER_RESULT_KEY = "PAYMENT_CHOOSER_RESULT_KEY"

        /** Скидки для восстановления в результате закрытия панели бонусов, как их кладёт её роутер. */
        private const val RESTORE_DISCOUNTS = "restoreAppliedDiscountsNeeded_KEY"

        /** Способы оплаты при получении: онлайн не платят. */
        private val PAID_ON_RECEIPT = setOf(PaymentType.ON_RECEIPT_CASH, PaymentType.ON_RECEIPT_CARD, PaymentType.FROM_SALARY)

        /** Хост оформления с параметрами [params]. */
        fun newInstance(params: OrderFlowParams) = OrderFlowHostFragment().apply {
            // The `params` getter asserts this argument is present, so the fragment must be
            // created through this method.
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
