package ru.evlaria.clients.brand.presentation.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.catalog_item_details.R as ItemDetailsR
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsFeature
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.gardetra.sbis.showcase.review_details.ReviewDetailsFeature
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.domain.obnera_domain_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.certificate.CertificateNomenclature

/**
 * Переходы между экранами модулей в приложении бренда: зависимости деталей покупки (с её чеком) и карточки отзыва.
 * Экраны берутся у фич плагинов и открываются в контейнере [containerId] activity [activity]; экраны
 * модулей, которых в приложении нет (карточка компании, покупка сертификата, промокод, жалоба), не
 * открываются.
 */
class BrandModuleScreens(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val pluginManager: PluginManager = (activity.application as BrandApplication).pluginManager
) : PurchaseDetailsDependency, ReviewDetailsDependency {

    override val loginInterface: LoginInterface
        get() = checkNotNull(pluginManager.getFeature(LoginInterface::class.java)) { "Login plugin is not registered" }

    /** Отзыв из покупки: заголовок открывает компанию, покупку отзыва не открывает снова. */
    override fun createReviewDetailsFragment(reviewUuid: UUID, ido: String): Fragment =
        checkNotNull(pluginManager.getFeature(ReviewDetailsFeature::class.java)) { "Review card plugin is not registered" }
            .createReviewDetailsFragment(reviewUuid, ido, ReviewDetailsTitleAction.OPEN_COMPANY, ReviewDetailsTitleAction.NONE)

    override fun createReviewCreatorFragment(saleUuid: UUID, companyUuid: UUID): Fragment =
        AddReviewFragment.newInstance(AddReviewParams(purchaseUuid = saleUuid), containerId)

    override fun createCertificateOrderFragment(companyUuid: UUID, nomenclature: CertificateNomenclature): Fragment? = null

    override fun createPromocodeDetailsFragment(promocode: IssuedPromocode): Fragment? = null

    override fun createCompanyFragment(companyUuid: UUID): Fragment? = null

    override fun openCompany(companyUuid: UUID) = Unit

    /** Карточка товара позиции чека - карточка покупателя, как на экране блюда (без изменения, удаления и каталога). */
    override fun openNomenclature(nomenclatureUuid: String) {
        val card = pluginManager.getFeature(CatalogItemDetailsDependency::class.java) ?: return
        val uuid = UUIDUtils.fromString(nomenclatureUuid) ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, card.createNomenclatureFragment(uuid, contentId = ItemDetailsR.layout.catalog_item_details_common_layout, newDesign = true))
            .addToBackStack(null)
            .commit()
    }

    /** Покупка из карточки отзыва: продажа находится по номеру, экран даёт фича деталей покупки. */
    override fun openPurchase(saleId: Long, titleAction: ReviewDetailsTitleAction) {
        val purchases = pluginManager.getFeature(PurchaseCommandWrapper::class.java) ?: return
        val details = pluginManager.getFeature(PurchaseDetailsFeature::class.java) ?: return
        val purchaseTitleAction =
            if (titleAction == ReviewDetailsTitleAction.OPEN_COMPANY) PurchaseDetailsTitleAction.OPEN_COMPANY
            else PurchaseDetailsTitleAction.NONE
        purchases.findSale(saleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sale ->
                // Продажа могла найтись, когда activity уже закрыта или сохранила состояние.
                val fragmentManager = activity.supportFragmentManager
                if (activity.isDestroyed || fragmentManager.isStateSaved) return@subscribe
                fragmentManager.beginTransaction()
                    .replace(containerId, details.createPurchaseDetailsFragment(sale, purchaseTitleAction, ReviewCreatorMode.OPEN_AFTER_LOAD, containerId))
                    .addToBackStack(null)
                    .commit()
            }, { /* продажи нет у клиента: покупку не открыть */ })
    }

    override fun openReviewReport(reviewUuid: UUID) = Unit
}
