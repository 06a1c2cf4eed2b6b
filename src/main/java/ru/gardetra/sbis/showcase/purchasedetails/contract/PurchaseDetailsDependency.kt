package ru.gardetra.sbis.showcase.purchasedetails.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Что деталям покупки нужно от приложения: вход, экраны других модулей (null - модуля экрана в
 * приложении нет, переход не выполняется) и то, что нужно показанному на экране чеку (карточка товара позиции).
 */
interface PurchaseDetailsDependency : LoginInterface.Provider, ReceiptDependency {

    /** Экран отзыва [reviewUuid] ([ido] - его идентификатор в облаке). */
    fun createReviewDetailsFragment(reviewUuid: UUID, ido: String): Fragment

    /** Экран нового отзыва о продаже [saleUuid] компании [companyUuid]. */
    fun createReviewCreatorFragment(saleUuid: UUID, companyUuid: UUID): Fragment

    /** Экран покупки сертификата [nomenclature] компании [companyUuid]. */
    fun createCertificateOrderFragment(companyUuid: UUID, nomenclature: CertificateNomenclature): Fragment?

    /** Экран промокода [promocode]. */
    fun createPromocodeDetailsFragment(promocode: IssuedPromocode): Fragment?

    /** Карточка компании [companyUuid]. */
    fun createCompanyFragment(companyUuid: UUID): Fragment?
}
