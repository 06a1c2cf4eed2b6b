/*
 * Drives the purchase details screen. It loads the purchase through the interactor on the io
 * scheduler, then on the main thread fills the view, sends the receipt and map to the router and
 * starts separate loads for the action, promocode, certificate and advertising blocks. The
 * fragment attaches the router before the view, and attachView subscribes the click streams and
 * starts the first load. Every subscription goes into one CompositeDisposable that detachView
 * clears. The last loaded purchase is kept for payment and for reloading blocks after a review.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import com.google.firebase.perf.FirebasePerformance
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.UUID
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.purchase.PurchaseDescription
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseActions
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams
import ru.gardetra.sbis.showcase.purchasedetails.receipt.map.toBusinessReceipt
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Презентер деталей покупки: грузит покупку и блоки компании, показывает её кассовый чек и точку
 * продаж на карте и ведёт нажатия блоков через роутер.
 */
class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val titleAction: PurchaseDetailsTitleAction,
    private val reviewCreatorMode: ReviewCreatorMode,
    private val interactor: PurchaseDetailsInteractor,
    private val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    private val resourceProvider: ResourceProvider,
    private val appNetworkService: AppNetworkService,
    private val firebasePerformance: FirebasePerformance,
    private val errorHandler: ErrorHandler<String>,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>,
    private val adapterClicksWrapper: AdapterClicksWrapper,
    private val key: String,
) : PurchaseDetailsViewContract.Presenter {

    /**
     * This is null between detachView and the next attachView, so callbacks reach the view only
     * through safe calls.
     */
    private var view: PurchaseDetailsViewContract.View? = null
    private val disposer = CompositeDisposable()
    /**
     * It stays null until the first successful load; until then onPayClick does nothing and
     * onReviewCreated skips reloading the blocks.
     */
    private var purchase: Purchase? = null

    /**
     * Only a Sale parameter has a sale id. For any other kind this is null, which turns off
     * paying, review handling, promocodes and waiter calls.
     */
    private val saleUuid get() = (paramBy as? PurchaseDetailsParamBy.Sale)?.saleUuid

    override fun attachRouter(router: PurchaseDetailsRouter) = routerProxy.attachRouter(router)

    override fun detachRouter() = routerProxy.detachRouter()

    override fun attachView(view: PurchaseDetailsViewContract.View) {
        this.view = view
        // Clicks are subscribed on every attach, because detachView clears them along with all
        // other subscriptions.
        subscribeOnClicks()
        load()
    }

    override fun detachView() {
        // clear, unlike dispose, leaves the container usable, so the next attachView can add new
        // subscriptions.
        disposer.clear()
        view = null
    }

    override fun onRefresh() = load()

    override fun onTitleClick() {
        if (titleAction == PurchaseDetailsTitleAction.OPEN_COMPANY) {
            routerProxy.execute { showCompany(paramBy.companyUuid) }
        }
    }

    override fun onPayClick() {
        val purchase = purchase ?: return
        val saleUuid = saleUuid ?: return
        // Only a positive amount is paid: a toPay of 0 or less returns without a request, the same
        // rule that hides the pay button.
        if (purchase.toPay <= BigDecimal.ZERO) return
        val description = PurchaseDescription(saleUuid, paramBy.companyUuid, purchase.companyName, purchase.toPay)
        disposer.add(
            interactor.getPaymentLink(description).onMainThread()
                .subscribe({ link -> routerProxy.execute { openPaymentPage(link.url) } }, ::showMessageOf)
        )
    }

    override fun onBackClick() = routerProxy.execute { close(key) }

    /** Отзыв о продаже сохраняется и открывается в карточке; действия покупки показывают его. */
    override fun onReviewCreated(purchaseUuid: UUID?, rating: Int, text: String) {
        // The result is ignored unless it names this screen's sale, so a null purchaseUuid,
        // another sale's id or a non-sale screen all return here.
        val saleUuid = saleUuid?.takeIf { it == purchaseUuid } ?: return
        disposer.add(
            interactor.createReview(saleUuid, rating, text).onMainThread().subscribe({ reviewUuid ->
                purchase?.let(::loadAdditionalContent)
                // An empty cloud id is passed here, the same empty string that
                // loadAdditionalContent pairs with a loaded review id.
                routerProxy.execute { showReviewDetails(reviewUuid, "") }
            }, ::showMessageOf)
        )
    }

    private fun load() {
        // Nothing loads without an attached view, so an onRefresh after detachView does nothing.
        val view = view ?: return
        if (!appNetworkService.isNetworkAvailable()) {
            // The network check runs before the spinner appears, so when offline the error shows
            // and no request or trace starts.
            view.showError(resourceProvider.getString(R.string.purchase_details_no_network))
            return
        }
        view.showLoading(true)
        // The trace times only the purchase request, and doFinally stops it on success, error or
        // disposal.
        val trace = firebasePerformance.newTrace(LOAD_TRACE).apply { start() }
        disposer.add(
            interactor.getPurchase(paramBy).onMainThread()
                .doFinally { trace.stop() }
                .subscribe(::onPurchaseLoaded) { error ->
                    this.view?.showLoading(false)
                    // The loading state is hidden first, and errorHandler turns the throwable into
                    // the text of the persistent error view.
                    this.view?.showError(errorHandler.handle(error))
                }
        )
    }

    private fun onPurchaseLoaded(purchase: Purchase) {
        // The purchase is stored before anything else, so a pay click or review result arriving
        // later sees this purchase.
        this.purchase = purchase
        // Чек целиком (позиции, итог с оплатой, бонусами и сертификатом, сотрудник, статус) показывает
        // экран модуля чека; нажатие на позицию открывает карточку товара.
        val receipt = purchase.toBusinessReceipt(resourceProvider, ::onReceiptItemClick, {}, ::onTitleClick)
        view?.apply {
            showLoading(false)
            showTitle(purchase.companyName, titleAction == PurchaseDetailsTitleAction.OPEN_COMPANY)
            showContent(buildContent(purchase, receipt))
            // The pay button needs both a sale and a positive toPay, so a toPay of 0.00 after
            // paying hides it.
            showPayButton(saleUuid != null && purchase.toPay > BigDecimal.ZERO)
        }
        // The full receipt goes through the router to its own container, while buildContent only
        // puts the receipt's additional list into the adapter.
        routerProxy.execute { showReceipt(receipt) }
        // These three loads run independently, and a failure in one neither stops the others nor
        // clears content already shown.
        loadAdditionalContent(purchase)
        loadSalePoint()
        offerReview()
    }

    private fun onReceiptItemClick(item: PurchaseData) = routerProxy.execute { showNomenclature(item.nomenclatureUuid) }

    /** Сведения кассовых чеков и характеристики покупки (адрес доставки, комментарий). */
    private fun buildContent(purchase: Purchase, receipt: ReceiptData): List<BaseItem<Any>> {
        // Pairs with blank values are dropped, and if both the address and the comment are blank,
        // no characteristics block is added.
        val characteristics = listOf(
            resourceProvider.getString(R.string.purchase_details_delivery_address) to purchase.shortDeliveryAddress,
            resourceProvider.getString(R.string.purchase_details_comment) to purchase.shortComment
        ).filter { it.second.isNotBlank() }
        // The result is one item per additional receipt entry in receipt order, then at most one
        // characteristics item. For example, two entries and a non-blank comment give three items.
        return receipt.additionalList.map { BaseItem<Any>(PurchaseDetailsAdapter.TYPE_RECEIPT_ADDITIONAL, it) } +
            listOfNotNull(
                characteristics.takeIf { it.isNotEmpty() }
                    ?.let { BaseItem<Any>(PurchaseDetailsAdapter.TYPE_CHARACTERISTICS, it) }
            )
    }

    /**
     * Действия покупки (её отзыв, вызов официанта к столику ресторана, реферальная программа), промокоды
     * за продажу, сертификаты и реклама компании; блок, который не загрузился, не показывается.
     */
    private fun loadAdditionalContent(purchase: Purchase) {
        val companyUuid = paramBy.companyUuid
        val saleUuid = saleUuid
        // Non-sale screens skip the request and use an empty list, so the promocode block is left
        // out.
        val promocodes = saleUuid?.let { interactor.getIssuedPromocodes(it) } ?: Single.just(emptyList())
        // The Maybe becomes a list of at most one pair of review id and empty cloud id. With no
        // review the list is empty, so PurchaseActions gets a null review.
        val review = saleUuid?.let { sale -> interactor.getReviewUuid(sale).map { listOf(it to "") }.toSingle(emptyList()) }
            ?: Single.just(emptyList())
        // zip waits for all four sources, and each turns its own error into an empty list, so one
        // failure drops only its block and does not fail the whole zip.
        disposer.add(
            Single.zip(
                review.onErrorReturnItem(emptyList()),
                promocodes.onErrorReturnItem(emptyList()),
                interactor.getCertificates(companyUuid).onErrorReturnItem(emptyList()),
                interactor.getAdvertising(companyUuid).onErrorReturnItem(emptyList()),
                Function4 { reviews, issued, certificates, advertising ->
                    val canCallWaiter = saleUuid != null && purchase.type == PurchaseType.RESTAURANT
                    // The actions item is always present and first. Promocodes, certificates and
                    // advertising follow in that order, and each appears only when its list is
                    // non-empty.
                    listOfNotNull(
                        BaseItem<Any>(PurchaseDetailsAdapter.TYPE_ACTIONS, PurchaseActions(canCallWaiter, reviews.firstOrNull())),
                        issued.toItem(PurchaseDetailsAdapter.TYPE_PROMOCODES),
                        certificates.toItem(PurchaseDetailsAdapter.TYPE_CERTIFICATES),
                        advertising.toItem(PurchaseDetailsAdapter.TYPE_ADVERTISING)
                    )
                }
            ).onMainThread().subscribe({ view?.showAdditionalContent(it) }, {})
        )
    }

    /** Точка продаж покупки на карте; без точки карта не показывается. */
    private fun loadSalePoint() {
        // A point without coordinates shows no map, and errors from the request are ignored.
        disposer.add(
            interactor.getSalePoint(paramBy).onMainThread().subscribe({ point ->
                val coordinates = point.coordinates ?: return@subscribe
                routerProxy.execute { showMap(PurchaseMapParams(coordinates, point.name)) }
            }, {})
        )
    }

    private fun offerReview() {
        val saleUuid = saleUuid ?: return
        // The review creator opens on its own only in OPEN_AFTER_LOAD mode and only if the
        // interactor allows it. Because every successful load, refreshes included, calls this, the
        // check repeats each time.
        if (reviewCreatorMode != ReviewCreatorMode.OPEN_AFTER_LOAD) return
        disposer.add(
            interactor.canCreateReview(saleUuid).onMainThread().subscribe({ canCreate ->
                if (canCreate) routerProxy.execute { showReviewCreator(saleUuid, paramBy.companyUuid) }
            }, {})
        )
    }

    /**
     * Each click stream maps to one router call or action, and certificate orders use this
     * screen's company id.
     */
    private fun subscribeOnClicks() = with(adapterClicksWrapper) {
        disposer.addAll(
            reviewItemClicks.subscribe { (uuid, ido) -> routerProxy.execute { showReviewDetails(uuid, ido) } },
            certificateItemClicks.subscribe { routerProxy.execute { showCertificateOrder(paramBy.companyUuid, it) } },
            onPromocodeClicks.subscribe { routerProxy.execute { showPromocode(it) } },
            onReferralButtonClicks.subscribe { joinReferralProgram() },
            onCallWaiterClicks.subscribe { callWaiter() },
            advertisingItemClicks.subscribe { routerProxy.execute { showAdvertising(it) } }
        )
    }

    /** Вступление в реферальную программу требует входа; об успехе узнают подписчики события. */
    private fun joinReferralProgram() {
        // A user who is not logged in is sent to login and no request is made, so joining must be
        // triggered again afterwards.
        if (!interactor.isAuthorized()) {
            routerProxy.execute { showAuth() }
            return
        }
        disposer.add(
            interactor.joinReferralProgram(paramBy.companyUuid).onMainThread()
                .subscribe({
                    view?.showMessage(resourceProvider.getString(R.string.purchase_details_referral_joined))
                    // The event is emitted only on success, after the confirmation message.
                    joinReferralProgramEventSubject.onNext(Unit)
                }, ::showMessageOf)
        )
    }

    private fun callWaiter() {
        // Waiter clicks come only from sale screens, and without a sale id this returns without a
        // request.
        val saleUuid = saleUuid ?: return
        disposer.add(
            interactor.callWaiter(saleUuid).onMainThread().subscribe({
                view?.showMessage(resourceProvider.getString(R.string.purchase_details_waiter_called))
            }, ::showMessageOf)
        )
    }

    private fun showMessageOf(error: Throwable) {
        // This is the error callback for user actions, so their failures appear as a message, not
        // in the error view that load uses.
        view?.showMessage(errorHandler.handle(error))
    }

    /**
     * An empty list yields null, which listOfNotNull drops, and a non-empty list becomes the
     * item's data.
     */
    private fun List<Any>.toItem(type: Int): BaseItem<Any>? = takeIf { it.isNotEmpty() }?.let { BaseItem(type, it) }

    /**
     * Requests run on the io pool, and results come back on the main thread, where the view is
     * updated.
     */
    private fun <T : Any> Single<T>.onMainThread(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun <T : Any> Maybe<T>.onMainThread(): Maybe<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun Completable.onMainThread(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private companion object {
        // This names the performance trace started in load.
        const val LOAD_TRACE = "purchase_details_load"
    }
}
