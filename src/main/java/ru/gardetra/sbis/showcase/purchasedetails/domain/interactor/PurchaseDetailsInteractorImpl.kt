/*
 * Loads what the purchase details screen shows by routing each request to one domain command
 * wrapper and returning RxJava types. getPurchase picks its source by how the screen was opened.
 * getSalePoint resolves a sale point by id, or else by nearness to the user's current address.
 * getPaymentLink chains the current order wrapper into the payment wrapper. Authorization comes
 * from LoginInterface and is read synchronously at call time; the class keeps no mutable state of
 * its own.
 */
package ru.gardetra.sbis.showcase.purchasedetails.domain.interactor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentLink
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.obnera_domain_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.obnera_domain_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapper
import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDescription
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.evlaria.payment.component.generated.PaymentData as ControllerPaymentData

/**
 * Интерактор деталей покупки поверх доменных обёрток.
 */
class PurchaseDetailsInteractorImpl(
    private val purchaseWrapper: PurchaseCommandWrapper,
    private val reviewWrapper: ReviewCommandWrapper,
    private val orderWrapper: OrderCommandWrapper,
    private val companyCommandProvider: CompanyCommandProvider,
    private val paymentWrapper: PaymentCommandWrapper,
    private val orderFromTableWrapper: OrderFromTableCommandWrapper,
    private val geoLocationWrapper: GeoLocationServiceCommandWrapper,
    private val loginInterface: LoginInterface,
    private val referralWrapper: ReferralCommandWrapper,
    private val promocodeWrapper: PromocodeCommandWrapper,
    private val currentOrderWrapper: CurrentOrderCommandWrapper,
    private val certificateWrapper: CertificateCommandWrapper,
    private val advertisingWrapper: AdvertisingCommandWrapper
) : PurchaseDetailsInteractor {

    /**
     * The when has no else branch, so Sale and Order are the only forms. A Sale loads by saleUuid
     * through the purchase wrapper, and an Order loads by orderUuid through the order wrapper.
     */
    override fun getPurchase(paramBy: PurchaseDetailsParamBy): Single<Purchase> =
        when (paramBy) {
            is PurchaseDetailsParamBy.Sale -> purchaseWrapper.getPurchase(paramBy.saleUuid)
            is PurchaseDetailsParamBy.Order -> orderWrapper.getPurchaseByOrder(paramBy.orderUuid)
        }

    /**
     * Completes empty rather than failing when no sale point fits; errors from location or sale
     * point loading pass through unchanged.
     */
    override fun getSalePoint(paramBy: PurchaseDetailsParamBy): Maybe<SalePointInfo> {
        // Only a Sale can carry a sale point id; an Order, or a Sale whose id is null, takes the
        // location path.
        val salePointId = (paramBy as? PurchaseDetailsParamBy.Sale)?.salePointId
        // Точка известна - местоположение пользователя не нужно; иначе берётся ближайшая к нему.
        val userLocation: Single<List<Coordinates>> =
            if (salePointId != null) Single.just(emptyList())
            else geoLocationWrapper.getCurrentAddress()
                .map { listOfNotNull(it.coordinates) }
                .defaultIfEmpty(emptyList())
                .toSingle()
        // The sale points are requested inside flatMapMaybe, so they are fetched only after the
        // location step emits, and only when the result is subscribed.
        return userLocation.flatMapMaybe { location ->
            val user = location.firstOrNull()
            // The user position also goes into the filter, and it is null when the point id is
            // known or no coordinates were found. Points without coordinates are dropped so the
            // distance step below never meets a null.
            val points = companyCommandProvider.getSalePoints(SalePointFilter(paramBy.companyUuid, user))
                .filter { it.coordinates != null }
            // Example: with the user at (55.0, 37.0), point A at (55.1, 37.0) and point B at
            // (55.0, 37.2), the squared distances are 0.01 and 0.04, so A is picked. With no user
            // position, the first listed point wins.
            val point = when {
                // If the point with the matching id has no coordinates, it was filtered out above,
                // so this yields null and the result is empty.
                salePointId != null -> points.firstOrNull { it.id == salePointId }
                // On equal distances minByOrNull keeps the earlier point in list order.
                user != null -> points.minByOrNull { it.coordinates!!.squaredDistanceTo(user) }
                else -> points.firstOrNull()
            }
            // Any null outcome, whether from no matching id or an empty list, becomes Maybe.empty.
            if (point != null) Maybe.just(point) else Maybe.empty()
        }
    }

    override fun getCertificates(companyUuid: UUID): Single<List<CertificateNomenclature>> =
        certificateWrapper.getCertificateNomenclatures(companyUuid)

    override fun getAdvertising(companyUuid: UUID): Single<List<Advertising>> =
        advertisingWrapper.getAdvertising(companyUuid)

    override fun getIssuedPromocodes(saleUuid: UUID): Single<List<IssuedPromocode>> =
        promocodeWrapper.getIssuedPromocodes(saleUuid)

    override fun getReviewUuid(saleUuid: UUID): Maybe<UUID> = reviewWrapper.getReviewUuid(saleUuid)

    /**
     * isAuthorized is read when this method is called, not on subscription. An unauthorized user
     * gets false without the review wrapper being contacted.
     */
    override fun canCreateReview(saleUuid: UUID): Single<Boolean> =
        if (loginInterface.isAuthorized()) reviewWrapper.canCreateReview(saleUuid) else Single.just(false)

    override fun createReview(saleUuid: UUID, rating: Int, text: String): Single<UUID> =
        reviewWrapper.createReview(saleUuid, rating, text)

    override fun callWaiter(saleUuid: UUID): Completable = orderFromTableWrapper.callWaiter(saleUuid)

    override fun joinReferralProgram(companyUuid: UUID): Completable =
        referralWrapper.joinReferralProgram(companyUuid)

    /**
     * The current order wrapper first builds PaymentData from the purchase, and the payment
     * wrapper then receives the converted copy. An error in the first step ends the chain before
     * any payment link request.
     */
    override fun getPaymentLink(purchase: PurchaseDescription): Single<PaymentLink> =
        currentOrderWrapper.makePaymentDataToPayFromPurchase(purchase)
            .flatMap { paymentWrapper.getPaymentLink(it.toControllerPaymentData()) }

    override fun isAuthorized(): Boolean = loginInterface.isAuthorized()

    /**
     * Compares raw degree differences without a square root. This keeps the same ordering as the
     * plain distance, which is all minByOrNull needs.
     */
    private fun Coordinates.squaredDistanceTo(other: Coordinates): Double {
        val latitudeDelta = latitude - other.latitude
        val longitudeDelta = longitude - other.longitude
        return latitudeDelta * latitudeDelta + longitudeDelta * longitudeDelta
    }

    /**
     * Copies field for field into the payment component's type, except that description becomes
     * paymentDescription.
     */
    private fun PaymentData.toControllerPaymentData() = ControllerPaymentData(
        priceToPay = priceToPay,
        companyName = companyName,
        paymentDescription = description,
        companyUuid = companyUuid,
        saleUuid = saleUuid
    )
}
