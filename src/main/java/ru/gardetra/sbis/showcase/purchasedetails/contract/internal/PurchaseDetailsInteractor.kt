package ru.gardetra.sbis.showcase.purchasedetails.contract.internal

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentLink
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDescription
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.sale_point_info.SalePointInfo

/**
 * Данные и действия экрана деталей покупки.
 */
interface PurchaseDetailsInteractor {

    /** Покупка по продаже или по заказу. */
    fun getPurchase(paramBy: PurchaseDetailsParamBy): Single<Purchase>

    /** Точка продаж покупки с координатами: известная по id или ближайшая к пользователю. */
    fun getSalePoint(paramBy: PurchaseDetailsParamBy): Maybe<SalePointInfo>

    /** Сертификаты компании. */
    fun getCertificates(companyUuid: UUID): Single<List<CertificateNomenclature>>

    /** Реклама компании. */
    fun getAdvertising(companyUuid: UUID): Single<List<Advertising>>

    /** Промокоды, выданные за продажу. */
    fun getIssuedPromocodes(saleUuid: UUID): Single<List<IssuedPromocode>>

    /** Отзыв клиента о продаже; пусто - отзыва нет. */
    fun getReviewUuid(saleUuid: UUID): Maybe<UUID>

    /** Можно ли оставить отзыв о продаже. */
    fun canCreateReview(saleUuid: UUID): Single<Boolean>

    /** Оставить отзыв с оценкой [rating] и текстом [text] о продаже; результат - отзыв. */
    fun createReview(saleUuid: UUID, rating: Int, text: String): Single<UUID>

    /** Позвать официанта. */
    fun callWaiter(saleUuid: UUID): Completable

    /** Вступить в реферальную программу компании. */
    fun joinReferralProgram(companyUuid: UUID): Completable

    /** Ссылка на оплату покупки. */
    fun getPaymentLink(purchase: PurchaseDescription): Single<PaymentLink>

    /** Вошёл ли пользователь. */
    fun isAuthorized(): Boolean
}
