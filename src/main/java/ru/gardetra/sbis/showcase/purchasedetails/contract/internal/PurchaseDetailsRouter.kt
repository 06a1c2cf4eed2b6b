package ru.gardetra.sbis.showcase.purchasedetails.contract.internal

import java.util.UUID
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams

/**
 * Навигация экрана деталей покупки.
 */
interface PurchaseDetailsRouter {

    /** Показать точку продаж на карте экрана. */
    fun showMap(params: PurchaseMapParams)

    /** Показать кассовый чек покупки на экране. */
    fun showReceipt(receipt: ReceiptData)

    /** Открыть карточку товара позиции чека. */
    fun showNomenclature(nomenclatureUuid: String)

    /** Показать рекламное предложение компании. */
    fun showAdvertising(advertising: Advertising)

    /** Открыть отзыв. */
    fun showReviewDetails(reviewUuid: UUID, ido: String)

    /** Открыть создание отзыва о продаже. */
    fun showReviewCreator(saleUuid: UUID, companyUuid: UUID)

    /** Открыть покупку сертификата. */
    fun showCertificateOrder(companyUuid: UUID, nomenclature: CertificateNomenclature)

    /** Открыть промокод. */
    fun showPromocode(promocode: IssuedPromocode)

    /** Открыть карточку компании. */
    fun showCompany(companyUuid: UUID)

    /** Открыть вход. */
    fun showAuth()

    /** Открыть страницу оплаты [url]. */
    fun openPaymentPage(url: String)

    /** Закрыть экран, сообщив результат по ключу [resultKey]. */
    fun close(resultKey: String)
}
